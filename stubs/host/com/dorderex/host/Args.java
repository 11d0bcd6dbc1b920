package com.dorderex.host;

import java.util.ArrayList;
import java.util.List;

/** Splits a script line into words ("..." for a string with spaces, "" for empty) and parses them to parameter types. */
public final class Args {

    private Args() {
    }

    public static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '\\' && i + 1 < line.length()) {
                    word.append(line.charAt(++i));
                } else if (c == '"') {
                    quoted = false;
                } else {
                    word.append(c);
                }
            } else if (c == '"') {
                quoted = true;
                if (word == null) {
                    word = new StringBuilder();
                }
            } else if (Character.isWhitespace(c)) {
                if (word != null) {
                    words.add(word.toString());
                    word = null;
                }
            } else {
                if (word == null) {
                    word = new StringBuilder();
                }
                word.append(c);
            }
        }
        if (word != null) {
            words.add(word.toString());
        }
        return words;
    }

    public static Object[] parse(Class<?>[] types, String... args) {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            String a = args[i];
            if (t == int.class) {
                values[i] = Integer.parseInt(a);
            } else if (t == boolean.class) {
                values[i] = Boolean.parseBoolean(a);
            } else {
                values[i] = a;
            }
        }
        return values;
    }
}

/*
 * Wraps Gson and org.json to turn objects into JSON and back and to read one key from a JSON
 * string. The serializers differ only in how they configure Gson. All but the @Expose-only variant
 * skip fields named cachedSize, optionally skip further names, and optionally rename fields by
 * parallel arrays. Each call builds a fresh Gson instance, and all serializers except the @Expose
 * one log the result at debug level.
 */
package com.dorderex.android.common;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    
    /**
     * Returns "" when the text is not a JSON object or lacks the key; org.json's getString coerces
     * non-string values such as numbers to their text.
     */
    public static String getJsonValueByKey(String json, String key)
    {
        String ret = "";
        JSONObject jo;
        try
        {
            jo = new JSONObject(json);
            ret = jo.getString(key);
        }
        catch (JSONException e)
        {
            Log.e(e.getLocalizedMessage());
            ret = "";
        }
        return ret;
    }
    
    public static String toDefaultExclusionJson(Object src)
    {
        // Only fields annotated with @Expose are written; unannotated fields are dropped.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(src);
    }
    
    public static String toExclusionJson(Object src)
    {
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy()
        {
            
            @Override
            public boolean shouldSkipField(FieldAttributes f)
            {
                // Matches by field name alone, so a cachedSize field is dropped in every nested
                // class.
                return "cachedSize".equals(f.getName());
            }
            
            @Override
            public boolean shouldSkipClass(Class<?> fieldType)
            {
                return false;
            }
        }).create();
        String json = gson.toJson(src);
        Log.d(JsonUtils.class.getSimpleName(), json);
        return json;
    }

    /**
     * With no skip names this behaves like toExclusionJson; null or empty entries in skipNames
     * never match.
     */
    public static String toCustomExclusionJson(Object src, final String... skipNames)
    {
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy()
        {

            @Override
            public boolean shouldSkipField(FieldAttributes f)
            {
                if ("cachedSize".equals(f.getName()))
                    return true;
                
                if (skipNames == null || skipNames.length == 0)
                    return false;
                
                for (String skipField : skipNames)
                {
                    if (!TextUtils.isEmpty(skipField) && skipField.equals(f.getName()))
                        return true;
                }
                
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz)
            {
                return false;
            }
        }).create();
        String json = gson.toJson(src);
        Log.d(JsonUtils.class.getSimpleName(), json);
        return json;
    }
    
    /**
     * Names are paired by index: inputNames {"a","b"} with outputNames {"x"} renames a to x and
     * leaves b, because only the shorter length is scanned. The first matching entry wins, and a
     * null array disables renaming.
     */
    public static String toFieldNamingJson(Object src, final String[] inputNames, final String[] outputNames, final String... skipNames)
    {
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy()
        {
            
            @Override
            public boolean shouldSkipField(FieldAttributes f)
            {
                if ("cachedSize".equals(f.getName()))
                    return true;
                
                if (skipNames == null || skipNames.length == 0)
                    return false;
                
                for (String skipField : skipNames)
                {
                    if (!TextUtils.isEmpty(skipField) && skipField.equals(f.getName()))
                        return true;
                }
                
                return false;
            }
            
            @Override
            public boolean shouldSkipClass(Class<?> aClass) {
                return false;
            }
        }).setFieldNamingStrategy(new FieldNamingStrategy()
        {
            @Override
            public String translateName(Field field)
            {
                if (inputNames == null || outputNames == null)
                {
                    return field.getName();
                }
                int len = Math.min(inputNames.length, outputNames.length);
                for (int i = 0; i < len; i++)
                {
                    if (field.getName().equals(inputNames[i]))
                        return outputNames[i];
                }
                return field.getName();
            }
        }).create();
        String json = gson.toJson(src);
        Log.d(JsonUtils.class.getSimpleName(), json);
        return json;
    }
    
    /**
     * A call with exactly three arguments picks this overload over the varargs one.
     */
    public static String toFieldNamingJson(Object src, final String[] inputNames, final String[] outputNames)
    {
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy()
        {

            @Override
            public boolean shouldSkipField(FieldAttributes f)
            {
                return "cachedSize".equals(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> aClass) {
                return false;
            }
        }).setFieldNamingStrategy(new FieldNamingStrategy()
        {
            @Override
            public String translateName(Field field)
            {
                if (inputNames == null || outputNames == null)
                {
                    return field.getName();
                }
                int len = Math.min(inputNames.length, outputNames.length);
                for (int i = 0; i < len; i++)
                {
                    if (field.getName().equals(inputNames[i]))
                        return outputNames[i];
                }
                return field.getName();
            }
        }).create();
        String json = gson.toJson(src);
        Log.d(JsonUtils.class.getSimpleName(), json);
        return json;
    }
    
    
    /**
     * Default Gson settings, under which null fields are left out.
     */
    public static String toJson(Object src) {
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(src);
        Log.d(JsonUtils.class.getSimpleName(), json);
        return json;
    }

    @SuppressWarnings("rawtypes")
	public static <T> T fromJson(String json, Class<T> cls) {
        Gson gson = new Gson();
        return gson.fromJson(json, cls);
        
    }
    
    /**
     * Takes a raw TypeToken so generic targets such as lists keep their element type via getType.
     */
    public static <T> T fromJson(String json, TypeToken type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type.getType());
        
    }
}

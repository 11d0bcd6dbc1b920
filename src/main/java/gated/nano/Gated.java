/*
 * Holds the message classes of one protobuf schema, each a MessageNano subclass nested in the
 * Gated interface, which covers request and response pairs plus the shared pieces Error,
 * MSGAccount, MAvatarUploadSign and the ad and game entries. Every class follows the same cycle:
 * the constructor calls clear() to set defaults, computeSerializedSize() and writeTo() emit only
 * fields that differ from those defaults in field-number order, and mergeFrom() reads tags until
 * the input ends, filling known fields and skipping the rest. Responses embed the shared classes,
 * so their nested reads and writes go through those classes' own methods. The only state shared
 * across instances is each class's lazily created empty array.
 */
package gated.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Serves only as a namespace: the interface declares no members of its own, and classes nested in
 * an interface are implicitly public and static, so callers write new Gated.Error() or
 * Gated.MSGAccount.parseFrom(bytes) without any enclosing instance.
 */
public interface Gated {

    /**
     * Protobuf type {@code AppStartEventResp}
     */
    public  final class AppStartEventResp extends
            MessageNano {
        /**
         * Returns one zero-length array shared by all callers, built on the first call with
         * double-checked locking. A zero-length array has no slots, so handing the same instance
         * to every caller cannot leak data between messages, and code that stores it in a field
         * gets a non-null value whose length check needs no null test.
         */
        public static AppStartEventResp[] emptyArray() {
            // First check runs without the lock, so once the array exists every later call returns
            // it without synchronizing.
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Second check inside the lock: a thread that blocked on the lock while
                    // another thread created the array finds it already set and does not replace
                    // it, so every caller receives the same instance.
                    if (_emptyArray == null) {
                        _emptyArray = new AppStartEventResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile so that a thread reading a non-null value outside the lock also sees a fully
         * constructed array. The lock used is InternalNano.LAZY_INIT_LOCK, one monitor shared by
         * every class in this file, so first-time creation in different classes is serialized on
         * it.
         */
        private static volatile AppStartEventResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        // optional MSGAccount account = 2;
        public MSGAccount account;

        // optional AppUpdateAlert update = 3;
        public AppUpdateAlert update;

        /**
         * Runs clear() so a new instance starts with all three sub-messages null and no cached
         * size; mergeFrom and both parseFrom helpers rely on this starting state.
         */
        public AppStartEventResp() {
            clear();
        }

        /**
         * Resets every field to its absent value and returns this for chaining. The three fields
         * are embedded messages, whose absent value is null rather than an empty instance; writeTo
         * and computeSerializedSize test for null, so a cleared message serializes to zero bytes.
         * Setting cachedSize to -1 marks any stored size as stale so the next size request
         * recomputes it.
         */
        public AppStartEventResp clear() {
            err = null;
            account = null;
            update = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null sub-message as a length-delimited entry in field order 1, 2, 3.
         * writeMessage emits the tag, the nested message's size and then its bytes, so an Error
         * whose own fields are all default is still written, as one tag byte plus a zero length:
         * two bytes in total.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            if (this.account != null) {
                output.writeMessage(2, this.account);
            }
            if (this.update != null) {
                output.writeMessage(3, this.update);
            }
            // Hands the stream to the MessageNano base implementation after the declared fields;
            // computeSerializedSize adds the base size first, keeping the two methods in step.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base-class size and adds one term per present field, using exactly
            // the null tests writeTo uses. If the conditions here and in writeTo ever disagree, a
            // parent that length-prefixes this message would announce a length different from the
            // bytes that follow.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            if (this.account != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.account);
            }
            if (this.update != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, this.update);
            }
            return size;
        }

        @Override
        public AppStartEventResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads one tag per pass until readTag returns 0. Each tag packs the field number and
            // wire type as (field << 3) | type, so 10 is field 1 with type 2 (length-delimited),
            // 18 is field 2 and 26 is field 3.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, or at the limit that readMessage
                    // sets while this message is nested, so this is the normal exit.
                    case 0:
                        return this;
                    default: {
                        // Tags without a case are skipped by parseUnknownField; it returns false
                        // only for an end-group tag, which ends this message, so the method
                        // returns the partly filled instance instead of reading further.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // When field 1 occurs twice the second copy is merged into the existing
                        // Error instead of replacing it, so fields set only by the first copy
                        // survive; a new instance is created only on the first occurrence.
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        // readMessage reads the length prefix, limits reading to that many bytes
                        // while the nested mergeFrom runs, then restores the outer limit, so the
                        // nested parse cannot consume fields that belong to this message.
                        input.readMessage(this.err);

                        break;
                    }
                    // Tag 18 is (2 << 3) | 2; the nested MSGAccount reads its own tags 8 through
                    // 48 inside the limit that readMessage sets.
                    case 18: {
                        if (this.account == null) {
                            this.account = new MSGAccount();
                        }
                        input.readMessage(this.account);

                        break;
                    }
                    // Tag 26 is field 3 as a length-delimited entry, parsed by
                    // AppUpdateAlert.mergeFrom under the same merge-if-present rule as the other
                    // two sub-messages.
                    case 26: {
                        if (this.update == null) {
                            this.update = new AppUpdateAlert();
                        }
                        input.readMessage(this.update);

                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh instance through MessageNano.mergeFrom, which
         * reports malformed input as InvalidProtocolBufferNanoException; an empty array yields an
         * instance whose three fields are still null.
         */
        public static AppStartEventResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AppStartEventResp(), data);
        }

        /**
         * Reads from an existing stream rather than an array; parsing stops only when readTag
         * returns 0, so a caller taking one message out of a larger stream must push a limit for
         * its length first.
         */
        public static AppStartEventResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AppStartEventResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AppStartEventReq}
     */
    public  final class AppStartEventReq extends
            MessageNano {
        /**
         * Gives callers a shared non-null AppStartEventReq[] of length zero, created once under
         * InternalNano.LAZY_INIT_LOCK with the same two null checks as
         * AppStartEventResp.emptyArray().
         */
        public static AppStartEventReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AppStartEventReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile for the same reason as in the other classes: a reader outside the lock must see
         * the array fully constructed.
         */
        private static volatile AppStartEventReq[] _emptyArray;

        // optional uint32 gameId = 1;
        public int gameId;

        // optional string channelId = 2;
        public String channelId;

        // optional uint32 uid = 3;
        public int uid;

        // optional string version = 4;
        public String version;

        // optional string appVersion = 5;
        public String appVersion;

        // optional string appBuild = 6;
        public String appBuild;

        // optional string imei = 7;
        public String imei;

        // optional string mobileName = 8;
        public String mobileName;

        // optional string refreshToken = 9;
        public String refreshToken;

        // optional uint32 lang = 10;
        public int lang;

        // optional uint32 os = 11;
        public int os;

        /**
         * Calls clear() so every string field starts as "" and every number as 0 before any parse
         * or assignment.
         */
        public AppStartEventReq() {
            clear();
        }

        /**
         * Sets numbers to 0 and strings to "" rather than null, because writeTo and
         * computeSerializedSize call equals on each string field and would throw
         * NullPointerException on null. Anyone assigning these public fields must keep that rule,
         * using "" for an absent string.
         */
        public AppStartEventReq clear() {
            gameId = 0;
            channelId = "";
            uid = 0;
            version = "";
            appVersion = "";
            appBuild = "";
            imei = "";
            mobileName = "";
            refreshToken = "";
            lang = 0;
            os = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Skips each field equal to its default, 0 or "", so a receiver cannot tell an explicit
         * zero or empty string from a missing field. For example gameId = 7 writes tag byte 8 then
         * varint 7, two bytes, while gameId = 0 writes nothing. The uint32 fields are Java ints,
         * so values above 2147483647 are held as negative numbers but written as unsigned varints
         * of up to five bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameId != 0) {
                output.writeUInt32(1, this.gameId);
            }
            // Compares with "" by content, so any empty string counts as absent and is omitted,
            // not only the literal assigned in clear().
            if (!this.channelId.equals("")) {
                output.writeString(2, this.channelId);
            }
            if (this.uid != 0) {
                output.writeUInt32(3, this.uid);
            }
            if (!this.version.equals("")) {
                output.writeString(4, this.version);
            }
            if (!this.appVersion.equals("")) {
                output.writeString(5, this.appVersion);
            }
            if (!this.appBuild.equals("")) {
                output.writeString(6, this.appBuild);
            }
            if (!this.imei.equals("")) {
                output.writeString(7, this.imei);
            }
            if (!this.mobileName.equals("")) {
                output.writeString(8, this.mobileName);
            }
            if (!this.refreshToken.equals("")) {
                output.writeString(9, this.refreshToken);
            }
            if (this.lang != 0) {
                output.writeUInt32(10, this.lang);
            }
            if (this.os != 0) {
                output.writeUInt32(11, this.os);
            }
            // Base-class output follows the eleven declared fields, matching the base term that
            // computeSerializedSize adds first.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo field for field. For example channelId = "abc" adds
            // computeStringSize(2, "abc") = 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5, and
            // uid = 200 adds 1 tag byte + 2 varint bytes = 3, because 200 exceeds the one-byte
            // varint range of 0 to 127.
            int size = super.computeSerializedSize();
            if (this.gameId != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.gameId);
            }
            if (!this.channelId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.channelId);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.uid);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.version);
            }
            if (!this.appVersion.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.appVersion);
            }
            if (!this.appBuild.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.appBuild);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.imei);
            }
            if (!this.mobileName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, this.mobileName);
            }
            if (!this.refreshToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(9, this.refreshToken);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(10, this.lang);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(11, this.os);
            }
            return size;
        }

        @Override
        public AppStartEventReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Dispatches on tags built as (field << 3) | type: varint fields use type 0, so gameId
            // is 8, uid 24, lang 80 and os 88; strings use type 2, so channelId is 18 and
            // refreshToken 74.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A scalar seen twice is simply overwritten, so the last occurrence in the
                        // input wins.
                        this.gameId = input.readUInt32();

                        break;
                    }
                    case 18: {
                        // readString decodes the length-prefixed bytes as UTF-8 into a new String;
                        // an empty entry yields "", the same value clear() assigns.
                        this.channelId = input.readString();

                        break;
                    }
                    case 24: {
                        this.uid = input.readUInt32();

                        break;
                    }
                    case 34: {
                        this.version = input.readString();

                        break;
                    }
                    case 42: {
                        this.appVersion = input.readString();

                        break;
                    }
                    case 50: {
                        this.appBuild = input.readString();

                        break;
                    }
                    case 58: {
                        this.imei = input.readString();

                        break;
                    }
                    case 66: {
                        this.mobileName = input.readString();

                        break;
                    }
                    case 74: {
                        this.refreshToken = input.readString();

                        break;
                    }
                    case 80: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    // Tag 88 is 11 << 3 with wire type 0, the highest field this class reads;
                    // every tag here is below 128 and so fits in one varint byte.
                    case 88: {
                        this.os = input.readUInt32();

                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh AppStartEventReq from a whole byte array; fields absent from the data
         * keep the defaults from clear().
         */
        public static AppStartEventReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AppStartEventReq(), data);
        }

        /**
         * Stream variant of parseFrom; it reads until readTag yields 0, so the stream must end or
         * be limited where this message ends.
         */
        public static AppStartEventReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AppStartEventReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AppUpdateAlert}
     */
    public  final class AppUpdateAlert extends
            MessageNano {
        /**
         * Shared zero-length AppUpdateAlert[] for callers, created once with the same
         * double-checked locking as the other classes.
         */
        public static AppUpdateAlert[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AppUpdateAlert[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile so the unlocked first check in emptyArray() never sees a partly constructed
         * array.
         */
        private static volatile AppUpdateAlert[] _emptyArray;

        // optional bool compulsory = 1;
        public boolean compulsory;

        // optional string version = 2;
        public String version;

        // optional string build = 3;
        public String build;

        // optional string description = 4;
        public String description;

        // optional string url = 5;
        public String url;

        /**
         * Starts from clear(): compulsory false and all four strings "".
         */
        public AppUpdateAlert() {
            clear();
        }

        /**
         * A boolean's default is false, so only true is ever written; every string must stay
         * non-null for the equals tests in writeTo and computeSerializedSize.
         */
        public AppUpdateAlert clear() {
            compulsory = false;
            version = "";
            build = "";
            description = "";
            url = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in number order 1 to 5, each only when non-default. compulsory = true adds
         * tag byte 8 and value byte 1; false adds nothing, which is why a reader sees false both
         * for an explicit false and for a missing field.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.compulsory) {
                output.writeBool(1, this.compulsory);
            }
            if (!this.version.equals("")) {
                output.writeString(2, this.version);
            }
            if (!this.build.equals("")) {
                output.writeString(3, this.build);
            }
            if (!this.description.equals("")) {
                output.writeString(4, this.description);
            }
            if (!this.url.equals("")) {
                output.writeString(5, this.url);
            }
            super.writeTo(output);
        }

        /**
         * computeBoolSize(1, true) is 2, one tag byte plus one value byte; each present string
         * adds its tag, its length varint and its UTF-8 byte count, the same terms writeTo
         * produces.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.compulsory) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.compulsory);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.version);
            }
            if (!this.build.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.build);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.description);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.url);
            }
            return size;
        }

        @Override
        public AppUpdateAlert mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads tag 8 for compulsory and tags 18, 26, 34 and 42 for the four strings (fields 2
            // to 5 with type 2); AppStartEventResp reaches this loop through readMessage with a
            // limit on the nested length.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // readBool treats any non-zero varint as true, so a value byte of 2 also
                        // reads as true, though writeTo only ever produces 1.
                        this.compulsory = input.readBool();

                        break;
                    }
                    case 18: {
                        this.version = input.readString();

                        break;
                    }
                    case 26: {
                        this.build = input.readString();

                        break;
                    }
                    case 34: {
                        this.description = input.readString();

                        break;
                    }
                    case 42: {
                        this.url = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a standalone AppUpdateAlert from a complete byte array; inside AppStartEventResp
         * it is instead read through readMessage.
         */
        public static AppUpdateAlert parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AppUpdateAlert(), data);
        }

        /**
         * Stream variant, reading until a zero tag or an enclosing limit ends the message.
         */
        public static AppUpdateAlert parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AppUpdateAlert().mergeFrom(input);
        }
    }



    /**
     * Protobuf type {@code ADResp}
     */
    public  final class ADResp extends
            MessageNano {
        /**
         * Shared zero-length ADResp[] created once under the common lazy-init lock.
         */
        public static ADResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ADResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field for emptyArray(), published once and never changed afterwards.
         */
        private static volatile ADResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        // repeated PlatformAd ad1 = 2;

        public PlatformAd[] ad1;

        // repeated GameAd ad2 = 3;

        public GameAd[] ad2;

        /**
         * Calls clear(), so both repeated fields start as shared empty arrays rather than null.
         */
        public ADResp() {
            clear();
        }

        /**
         * Repeated fields start as PlatformAd.emptyArray() and GameAd.emptyArray(), not null, so
         * code can read .length without a check. mergeFrom never writes into an existing array; it
         * builds a new one and reassigns the field, so the shared empty instances stay empty.
         */
        public ADResp clear() {
            err = null;
            ad1 = PlatformAd.emptyArray();
            ad2 = GameAd.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes err when non-null, then every ad1 element as its own field-2 entry and every ad2
         * element as a field-3 entry, in array order. Null slots are skipped, so an ad1 of length
         * 3 with one null slot writes two entries, and an element whose fields are all default is
         * still written as tag plus zero length.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            // The null test lets callers set the array itself to null; the length test skips the
            // loop for the shared empty array.
            if (this.ad1 != null && this.ad1.length > 0) {
                for (int i = 0; i < this.ad1.length; i++) {
                    PlatformAd element = this.ad1[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.ad2 != null && this.ad2.length > 0) {
                for (int i = 0; i < this.ad2.length; i++) {
                    GameAd element = this.ad2[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sums err's size and one computeMessageSize per non-null element, the same entries
            // writeTo emits. For instance a single PlatformAd whose picture has 10 bytes costs 1
            // tag byte + 1 length byte + 12 nested bytes, where 12 is that PlatformAd's own tag,
            // length and 10 characters, 14 bytes in total.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            if (this.ad1 != null && this.ad1.length > 0) {
                for (int i = 0; i < this.ad1.length; i++) {
                    PlatformAd element = this.ad1[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (this.ad2 != null && this.ad2.length > 0) {
                for (int i = 0; i < this.ad2.length; i++) {
                    GameAd element = this.ad2[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public ADResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is err (field 1), 18 an ad1 entry (field 2) and 26 an ad2 entry (field 3),
            // all length-delimited.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                    case 18: {
                        // Counts how many field-2 entries follow back to back, starting with the
                        // one whose tag was just read, then returns the stream to where it was, so
                        // the whole run is read into a single new array with one allocation.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Appends after any existing elements, because protobuf treats separate
                        // runs of a repeated field as one list. For example two existing ads plus
                        // a run of three gives newArray a length of 5, with i starting at 2.
                        int i = this.ad1 == null ? 0 : this.ad1.length;
                        PlatformAd[] newArray = new PlatformAd[i + arrayLength];
                        if (i != 0) {
                            // Copies the earlier elements into the front of the larger array; when
                            // i is 0 there is nothing to copy and the shared empty array is simply
                            // dropped.
                            java.lang.System.arraycopy(this.ad1, 0, newArray, 0, i);
                        }
                        // Reads every new element except the last, each followed by readTag to
                        // consume the next entry's tag, which the count guarantees is 18. With
                        // length 5 and i starting at 2, the loop fills slots 2 and 3 and leaves i
                        // at 4.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PlatformAd();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new PlatformAd();
                        // The final element is read without a following readTag, so the tag after
                        // the run is left for the outer loop to dispatch.
                        input.readMessage(newArray[i]);
                        // The field is reassigned only after the whole run has been read, so an
                        // exception partway through leaves ad1 holding its earlier elements.
                        this.ad1 = newArray;
                        break;
                    }
                    case 26: {
                        // Same run-reading steps for field 3 into ad2: count the contiguous
                        // entries with tag 26, grow the array, read all but the last with a
                        // trailing readTag, then the last without.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = this.ad2 == null ? 0 : this.ad2.length;
                        GameAd[] newArray = new GameAd[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.ad2, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new GameAd();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new GameAd();
                        input.readMessage(newArray[i]);
                        // Replaces ad2 with the grown array; elements read before this run keep
                        // their positions at the front.
                        this.ad2 = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole ADResp from a byte array; missing repeated fields stay as the shared
         * empty arrays set by clear().
         */
        public static ADResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ADResp(), data);
        }

        /**
         * Stream variant that reads until a zero tag or an enclosing limit.
         */
        public static ADResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ADResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code GameAd}
     */
    public  final class GameAd extends
            MessageNano {
        /**
         * Shared zero-length GameAd[]; ADResp.clear() stores it in ad2, so it must stay empty,
         * which holds because mergeFrom replaces ad2 instead of writing into it.
         */
        public static GameAd[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GameAd[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile so every thread sees the one GameAd[] instance after its first creation.
         */
        private static volatile GameAd[] _emptyArray;

        // optional uint32 gameid = 1;
        public int gameid;

        // optional string name = 2;
        public String name;

        // optional string icon = 3;
        public String icon;

        // optional string description = 4;
        public String description;

        // optional string picture = 5;
        public String picture;

        /**
         * Starts from clear(): gameid 0 and four empty strings.
         */
        public GameAd() {
            clear();
        }

        /**
         * Keeps the four strings non-null, a precondition of the equals tests in writeTo and
         * computeSerializedSize.
         */
        public GameAd clear() {
            gameid = 0;
            name = "";
            icon = "";
            description = "";
            picture = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Emits gameid as an unsigned varint under tag 8 when non-zero, then each non-empty string
         * under tags 18 to 42; this is the body that ADResp wraps with a length prefix for each
         * ad2 element.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameid != 0) {
                output.writeUInt32(1, this.gameid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.icon.equals("")) {
                output.writeString(3, this.icon);
            }
            if (!this.description.equals("")) {
                output.writeString(4, this.description);
            }
            if (!this.picture.equals("")) {
                output.writeString(5, this.picture);
            }
            super.writeTo(output);
        }

        /**
         * Must produce exactly the byte count writeTo emits, because ADResp writes it as this
         * element's length before the bytes; for example gameid = 130 adds 1 tag byte and 2 varint
         * bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.gameid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.gameid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.icon);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.description);
            }
            if (!this.picture.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.picture);
            }
            return size;
        }

        @Override
        public GameAd mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads tag 8 as gameid and 18, 26, 34, 42 as name, icon, description and picture;
            // when called from ADResp, readTag returns 0 at the element's length limit, ending
            // this loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // readUInt32 returns the raw 32 bits as an int, so a wire value above
                        // 2147483647 appears negative in Java.
                        this.gameid = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.name = input.readString();

                        break;
                    }
                    case 26: {
                        this.icon = input.readString();

                        break;
                    }
                    case 34: {
                        this.description = input.readString();

                        break;
                    }
                    case 42: {
                        this.picture = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses one GameAd from a byte array holding only that message, without the length prefix
         * ADResp adds.
         */
        public static GameAd parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GameAd(), data);
        }

        /**
         * Stream variant for a GameAd that is not wrapped in an enclosing length.
         */
        public static GameAd parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GameAd().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code PlatformAd}
     */
    public  final class PlatformAd extends
            MessageNano {
        /**
         * Shared zero-length PlatformAd[]; ADResp.clear() stores it in ad1, relying on it never
         * being filled.
         */
        public static PlatformAd[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PlatformAd[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field, written once inside the lock.
         */
        private static volatile PlatformAd[] _emptyArray;

        // optional string picture = 1;
        public String picture;

        /**
         * Starts with picture set to "".
         */
        public PlatformAd() {
            clear();
        }

        /**
         * Only one field to reset; picture must remain non-null for the equals test in writeTo.
         */
        public PlatformAd clear() {
            picture = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes picture under tag 10 when non-empty; an empty picture gives a zero-byte message,
         * which ADResp still records as an entry of tag plus zero length.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.picture.equals("")) {
                output.writeString(1, this.picture);
            }
            super.writeTo(output);
        }

        /**
         * A 10-byte picture gives computeStringSize(1, picture) = 1 tag byte + 1 length byte + 10
         * = 12.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.picture.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.picture);
            }
            return size;
        }

        @Override
        public PlatformAd mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Only tag 10 (field 1, length-delimited) is recognized; everything else goes through
            // parseUnknownField.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A second picture entry replaces the first, as with every string field
                        // here.
                        this.picture = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses one PlatformAd from a byte array holding just its body.
         */
        public static PlatformAd parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PlatformAd(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static PlatformAd parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new PlatformAd().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code GetADReq}
     */
    public  final class GetADReq extends
            MessageNano {
        /**
         * Shared zero-length GetADReq[] created once under the common lock.
         */
        public static GetADReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetADReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile for safe publication across threads.
         */
        private static volatile GetADReq[] _emptyArray;

        // optional string imei = 1;
        public String imei;

        // optional uint32 lang = 2;
        public int lang;

        // optional uint32 appId = 3;
        public int appId;

        // optional string token = 4;
        public String token;

        // optional string category = 5;
        public String category;

        // optional string channel = 6;
        public String channel;

        /**
         * Calls clear(), so the message starts with three empty strings at fields 1, 4 and 5, an
         * empty channel, and two zero numbers.
         */
        public GetADReq() {
            clear();
        }

        /**
         * Strings default to "" and the two uint32 values to 0; all string fields must stay
         * non-null.
         */
        public GetADReq clear() {
            imei = "";
            lang = 0;
            appId = 0;
            token = "";
            category = "";
            channel = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in number order: imei as tag 10, lang as tag 16, appId as tag 24, then
         * token, category and channel under tags 34, 42 and 50, each only when non-default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.imei.equals("")) {
                output.writeString(1, this.imei);
            }
            if (this.lang != 0) {
                output.writeUInt32(2, this.lang);
            }
            if (this.appId != 0) {
                output.writeUInt32(3, this.appId);
            }
            if (!this.token.equals("")) {
                output.writeString(4, this.token);
            }
            if (!this.category.equals("")) {
                output.writeString(5, this.category);
            }
            if (!this.channel.equals("")) {
                output.writeString(6, this.channel);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // For example lang = 1 and appId = 500 add 2 and 3 bytes: one tag byte each plus a
            // one-byte varint for 1 and a two-byte varint for 500.
            int size = super.computeSerializedSize();
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.imei);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, this.lang);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.appId);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.token);
            }
            if (!this.category.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.category);
            }
            if (!this.channel.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.channel);
            }
            return size;
        }

        @Override
        public GetADReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is field 1 as a string, 16 and 24 are fields 2 and 3 as varints, and 34, 42
            // and 50 are fields 4 to 6 as strings.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.imei = input.readString();

                        break;
                    }
                    case 16: {
                        // uint32 read into an int; the same unsigned bits are written back
                        // unchanged by writeUInt32.
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 24: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 34: {
                        this.token = input.readString();

                        break;
                    }
                    case 42: {
                        this.category = input.readString();

                        break;
                    }
                    case 50: {
                        this.channel = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole GetADReq from bytes; fields missing from the input keep their clear()
         * defaults.
         */
        public static GetADReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetADReq(), data);
        }

        /**
         * Stream variant reading until a zero tag or an enclosing limit.
         */
        public static GetADReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GetADReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code NetDelayResp}
     */
    public  final class NetDelayResp extends
            MessageNano {
        /**
         * Shared zero-length NetDelayResp[] created once under the common lock.
         */
        public static NetDelayResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NetDelayResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field for emptyArray().
         */
        private static volatile NetDelayResp[] _emptyArray;

        // optional int32 ms = 1;
        public int ms;

        // optional int32 fixed = 2;
        public int fixed;

        // optional int64 server = 3;
        public long server;

        /**
         * Starts with ms, fixed and server all zero.
         */
        public NetDelayResp() {
            clear();
        }

        /**
         * server is a long, so its default is 0L; zero in any of the three fields means "not
         * written".
         */
        public NetDelayResp clear() {
            ms = 0;
            fixed = 0;
            server = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * ms and fixed are signed int32 values: a negative value is sign-extended to 64 bits
         * before varint encoding, so ms = -1 costs 1 tag byte plus 10 varint bytes, while ms = 5
         * costs 2 bytes. server is written as an int64 varint under tag 24.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.ms != 0) {
                output.writeInt32(1, this.ms);
            }
            if (this.fixed != 0) {
                output.writeInt32(2, this.fixed);
            }
            if (this.server != 0L) {
                output.writeInt64(3, this.server);
            }
            super.writeTo(output);
        }

        /**
         * computeInt32Size gives the same 10-byte varint count for negative values that writeInt32
         * produces, so the totals match; server = 1000 adds 1 tag byte and 2 varint bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.ms != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.ms);
            }
            if (this.fixed != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.fixed);
            }
            if (this.server != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.server);
            }
            return size;
        }

        @Override
        public NetDelayResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8, 16 and 24 are fields 1 to 3, all varints.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // readInt32 keeps the low 32 bits of the varint, so the 10-byte encoding
                        // of -1 reads back as -1.
                        this.ms = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.fixed = input.readInt32();

                        break;
                    }
                    case 24: {
                        // server is read as a full 64-bit varint into the long field.
                        this.server = input.readInt64();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole NetDelayResp from a byte array.
         */
        public static NetDelayResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NetDelayResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static NetDelayResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new NetDelayResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code NetDelayReq}
     */
    public  final class NetDelayReq extends
            MessageNano {
        /**
         * Shared zero-length NetDelayReq[] created once under the common lock.
         */
        public static NetDelayReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NetDelayReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile for safe lazy publication.
         */
        private static volatile NetDelayReq[] _emptyArray;

        // optional int32 ms = 1;
        public int ms;

        /**
         * Starts with ms at 0, which writes as an empty message.
         */
        public NetDelayReq() {
            clear();
        }

        /**
         * One field to reset plus the cached size.
         */
        public NetDelayReq clear() {
            ms = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * ms is the only field; it shares field number 1 and type int32 with NetDelayResp.ms, so
         * the bytes of this message parse as a NetDelayResp with only ms set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.ms != 0) {
                output.writeInt32(1, this.ms);
            }
            super.writeTo(output);
        }

        /**
         * Zero for ms = 0, 2 for small positive values, and 11 for any negative value because of
         * int32 sign extension.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.ms != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.ms);
            }
            return size;
        }

        @Override
        public NetDelayReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 8 is the only known tag; the other fields of NetDelayResp, if present, would be
            // skipped here as unknown.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.ms = input.readInt32();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole NetDelayReq from a byte array.
         */
        public static NetDelayReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NetDelayReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static NetDelayReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new NetDelayReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAPreregisterResp}
     */
    public  final class CAPreregisterResp extends
            MessageNano {
        /**
         * Shared zero-length CAPreregisterResp[] created once under the common lock.
         */
        public static CAPreregisterResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAPreregisterResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field for emptyArray().
         */
        private static volatile CAPreregisterResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        // optional MAvatarUploadSign sign = 2;
        public MAvatarUploadSign sign;

        // optional bool realName = 3;
        public boolean realName;

        /**
         * Calls clear(): both embedded messages null, realName false.
         */
        public CAPreregisterResp() {
            clear();
        }

        /**
         * Embedded messages reset to null and the boolean to false, so a cleared instance writes
         * nothing.
         */
        public CAPreregisterResp clear() {
            err = null;
            sign = null;
            realName = false;
            cachedSize = -1;
            return this;
        }

        /**
         * err and sign are written as length-delimited entries when non-null, realName under tag
         * 24 only when true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            if (this.sign != null) {
                output.writeMessage(2, this.sign);
            }
            if (this.realName) {
                output.writeBool(3, this.realName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds err and sign through computeMessageSize, which counts the nested size as
            // reported by Error and MAvatarUploadSign, plus 2 bytes when realName is true.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            if (this.sign != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.sign);
            }
            if (this.realName) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.realName);
            }
            return size;
        }

        @Override
        public CAPreregisterResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is err, 18 is sign, 24 is realName.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Creates the Error only on its first occurrence; a repeated field-1 entry
                        // is merged into the same object.
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                    case 18: {
                        // The MAvatarUploadSign is reused across occurrences in the same way, so a
                        // later entry overwrites only the fields it carries.
                        if (this.sign == null) {
                            this.sign = new MAvatarUploadSign();
                        }
                        input.readMessage(this.sign);

                        break;
                    }
                    case 24: {
                        // Any non-zero varint reads as true.
                        this.realName = input.readBool();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole CAPreregisterResp from a byte array.
         */
        public static CAPreregisterResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAPreregisterResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static CAPreregisterResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAPreregisterResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAPreregisterReq}
     */
    public  final class CAPreregisterReq extends
            MessageNano {
        /**
         * Shared zero-length CAPreregisterReq[] created once under the common lock.
         */
        public static CAPreregisterReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAPreregisterReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile CAPreregisterReq[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string token = 2;
        public String token;

        // optional string username = 3;
        public String username;

        /**
         * Starts with appId 0 and both strings empty.
         */
        public CAPreregisterReq() {
            clear();
        }

        /**
         * token and username must stay non-null for the equals tests.
         */
        public CAPreregisterReq clear() {
            appId = 0;
            token = "";
            username = "";
            cachedSize = -1;
            return this;
        }

        /**
         * appId under tag 8 as an unsigned varint, then token and username as strings under tags
         * 18 and 26.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            if (!this.username.equals("")) {
                output.writeString(3, this.username);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Same conditions as writeTo; for example username = "ab" adds 1 + 1 + 2 = 4 bytes.
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            if (!this.username.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.username);
            }
            return size;
        }

        @Override
        public CAPreregisterReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 8 is appId, 18 token, 26 username.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.token = input.readString();

                        break;
                    }
                    case 26: {
                        this.username = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole CAPreregisterReq from a byte array.
         */
        public static CAPreregisterReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAPreregisterReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static CAPreregisterReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAPreregisterReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AvatarUploadSignResp}
     */
    public  final class AvatarUploadSignResp extends
            MessageNano {
        /**
         * Shared zero-length AvatarUploadSignResp[] created once under the common lock.
         */
        public static AvatarUploadSignResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AvatarUploadSignResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile AvatarUploadSignResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        // optional MAvatarUploadSign sign = 2;
        public MAvatarUploadSign sign;

        /**
         * Starts with err and sign null.
         */
        public AvatarUploadSignResp() {
            clear();
        }

        /**
         * Both fields are embedded messages, so both reset to null.
         */
        public AvatarUploadSignResp clear() {
            err = null;
            sign = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Same first two fields as CAPreregisterResp, with identical numbers and types, so those
         * two fields read the same way from either message's bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            if (this.sign != null) {
                output.writeMessage(2, this.sign);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Present messages each add a tag byte, a length varint and the nested size.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            if (this.sign != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.sign);
            }
            return size;
        }

        @Override
        public AvatarUploadSignResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is err and 18 is sign; both are merged into existing instances when repeated.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                    case 18: {
                        // Reuses an existing sign instead of replacing it, so a second entry
                        // updates only the fields it contains.
                        if (this.sign == null) {
                            this.sign = new MAvatarUploadSign();
                        }
                        input.readMessage(this.sign);

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole AvatarUploadSignResp from a byte array.
         */
        public static AvatarUploadSignResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AvatarUploadSignResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static AvatarUploadSignResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AvatarUploadSignResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AvatarUploadSignReq}
     */
    public  final class AvatarUploadSignReq extends
            MessageNano {
        /**
         * Shared zero-length AvatarUploadSignReq[] created once under the common lock.
         */
        public static AvatarUploadSignReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AvatarUploadSignReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile AvatarUploadSignReq[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string token = 2;
        public String token;

        /**
         * Starts with appId 0 and an empty token.
         */
        public AvatarUploadSignReq() {
            clear();
        }

        /**
         * token must remain non-null.
         */
        public AvatarUploadSignReq clear() {
            appId = 0;
            token = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Two fields only: appId as tag 8 and token as tag 18, each skipped when default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // appId = 1 and token "xyz" give 2 + 5 = 7 bytes.
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            return size;
        }

        @Override
        public AvatarUploadSignReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 8 is appId and 18 is token.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.token = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole AvatarUploadSignReq from a byte array.
         */
        public static AvatarUploadSignReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AvatarUploadSignReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static AvatarUploadSignReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AvatarUploadSignReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code UnbindDeviceTokenResp}
     */
    public  final class UnbindDeviceTokenResp extends
            MessageNano {
        /**
         * Shared zero-length UnbindDeviceTokenResp[] created once under the common lock.
         */
        public static UnbindDeviceTokenResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnbindDeviceTokenResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile UnbindDeviceTokenResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        /**
         * Starts with err null, so an untouched instance serializes to zero bytes.
         */
        public UnbindDeviceTokenResp() {
            clear();
        }

        /**
         * The single embedded message resets to null.
         */
        public UnbindDeviceTokenResp clear() {
            err = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes err only when non-null; a response with no error therefore has an empty body.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Either zero or the size of err with its tag and length prefix.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            return size;
        }

        @Override
        public UnbindDeviceTokenResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is err; all other tags are skipped.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Merges into an existing Error when field 1 repeats.
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole UnbindDeviceTokenResp from a byte array.
         */
        public static UnbindDeviceTokenResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnbindDeviceTokenResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static UnbindDeviceTokenResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UnbindDeviceTokenResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code UnbindDeviceTokenReq}
     */
    public  final class UnbindDeviceTokenReq extends
            MessageNano {
        /**
         * Shared zero-length UnbindDeviceTokenReq[] created once under the common lock.
         */
        public static UnbindDeviceTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UnbindDeviceTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile UnbindDeviceTokenReq[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string token = 2;
        public String token;

        // optional uint32 pushServicer = 3;
        public int pushServicer;

        // optional uint32 os = 5;
        public int os;

        // optional string imei = 6;
        public String imei;

        // optional string version = 7;
        public String version;

        /**
         * Starts with numbers at 0 and strings at "".
         */
        public UnbindDeviceTokenReq() {
            clear();
        }

        /**
         * Field number 4 is not used by this message, so the six fields are numbered 1, 2, 3, 5, 6
         * and 7.
         */
        public UnbindDeviceTokenReq clear() {
            appId = 0;
            token = "";
            pushServicer = 0;
            os = 0;
            imei = "";
            version = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes in number order, jumping from field 3 (tag 24) to field 5 (tag 40); pushServicer
         * and os are unsigned varints, the rest strings.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            if (this.pushServicer != 0) {
                output.writeUInt32(3, this.pushServicer);
            }
            if (this.os != 0) {
                output.writeUInt32(5, this.os);
            }
            if (!this.imei.equals("")) {
                output.writeString(6, this.imei);
            }
            if (!this.version.equals("")) {
                output.writeString(7, this.version);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Uses the same conditions as writeTo; os = 2 adds 2 bytes, a one-byte tag and a
            // one-byte varint.
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            if (this.pushServicer != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.pushServicer);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.os);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.imei);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.version);
            }
            return size;
        }

        @Override
        public UnbindDeviceTokenReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 40 is field 5 as a varint. A field-4 entry has no case, so parseUnknownField
            // skips it and the loop continues.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.token = input.readString();

                        break;
                    }
                    case 24: {
                        this.pushServicer = input.readUInt32();

                        break;
                    }
                    case 40: {
                        // os is read as an unsigned 32-bit varint into an int.
                        this.os = input.readUInt32();

                        break;
                    }
                    case 50: {
                        this.imei = input.readString();

                        break;
                    }
                    case 58: {
                        this.version = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole UnbindDeviceTokenReq from a byte array.
         */
        public static UnbindDeviceTokenReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UnbindDeviceTokenReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static UnbindDeviceTokenReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UnbindDeviceTokenReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code BindDeviceTokenResp}
     */
    public  final class BindDeviceTokenResp extends
            MessageNano {
        /**
         * Shared zero-length BindDeviceTokenResp[] created once under the common lock.
         */
        public static BindDeviceTokenResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BindDeviceTokenResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile BindDeviceTokenResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        /**
         * Starts with err null.
         */
        public BindDeviceTokenResp() {
            clear();
        }

        /**
         * Resets the one embedded message and the cached size.
         */
        public BindDeviceTokenResp clear() {
            err = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Same layout as UnbindDeviceTokenResp: only err, field 1, written when non-null.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Zero bytes when err is null.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            return size;
        }

        @Override
        public BindDeviceTokenResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is the only known tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Creates the Error on first sight and merges later occurrences into it.
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole BindDeviceTokenResp from a byte array.
         */
        public static BindDeviceTokenResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BindDeviceTokenResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static BindDeviceTokenResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new BindDeviceTokenResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code BindDeviceTokenReq}
     */
    public  final class BindDeviceTokenReq extends
            MessageNano {
        /**
         * Shared zero-length BindDeviceTokenReq[] created once under the common lock.
         */
        public static BindDeviceTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BindDeviceTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile BindDeviceTokenReq[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string token = 2;
        public String token;

        // optional uint32 pushServicer = 3;
        public int pushServicer;

        // optional uint32 os = 5;
        public int os;

        // optional string imei = 6;
        public String imei;

        // optional string version = 7;
        public String version;

        /**
         * Starts with all defaults from clear().
         */
        public BindDeviceTokenReq() {
            clear();
        }

        /**
         * Field numbers and types match UnbindDeviceTokenReq exactly, including the unused number
         * 4, so bytes written by one parse into the other with the same values.
         */
        public BindDeviceTokenReq clear() {
            appId = 0;
            token = "";
            pushServicer = 0;
            os = 0;
            imei = "";
            version = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes appId, token and pushServicer under tags 8, 18 and 24, then os, imei and version
         * under tags 40, 50 and 58, each only when non-default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            if (this.pushServicer != 0) {
                output.writeUInt32(3, this.pushServicer);
            }
            if (this.os != 0) {
                output.writeUInt32(5, this.os);
            }
            if (!this.imei.equals("")) {
                output.writeString(6, this.imei);
            }
            if (!this.version.equals("")) {
                output.writeString(7, this.version);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must agree with writeTo; for example version = "1.0" adds 1 + 1 + 3 = 5 bytes.
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            if (this.pushServicer != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(3, this.pushServicer);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.os);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.imei);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.version);
            }
            return size;
        }

        @Override
        public BindDeviceTokenReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 8 is appId, 18 token, 24 pushServicer, 40 os, 50 imei, 58 version; field-4 data
            // is skipped.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.token = input.readString();

                        break;
                    }
                    case 24: {
                        // pushServicer is read as an unsigned varint; writeTo emits it again only
                        // when non-zero.
                        this.pushServicer = input.readUInt32();

                        break;
                    }
                    case 40: {
                        this.os = input.readUInt32();

                        break;
                    }
                    case 50: {
                        this.imei = input.readString();

                        break;
                    }
                    case 58: {
                        this.version = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole BindDeviceTokenReq from a byte array.
         */
        public static BindDeviceTokenReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BindDeviceTokenReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static BindDeviceTokenReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new BindDeviceTokenReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code RecommendedGamesResp}
     */
    public  final class RecommendedGamesResp extends
            MessageNano {
        /**
         * Shared zero-length RecommendedGamesResp[] created once under the common lock.
         */
        public static RecommendedGamesResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendedGamesResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile RecommendedGamesResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        // repeated RecommendedGame2 games = 2;

        public RecommendedGame2[] games;

        /**
         * Starts with err null and games as the shared empty array.
         */
        public RecommendedGamesResp() {
            clear();
        }

        /**
         * games starts as RecommendedGame2.emptyArray() so callers can loop over it without a null
         * check; mergeFrom replaces it with a new array and never writes into the shared one.
         */
        public RecommendedGamesResp clear() {
            err = null;
            games = RecommendedGame2.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes err, then each non-null games element as its own field-2 entry in array order;
         * null slots are skipped.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            if (this.games != null && this.games.length > 0) {
                for (int i = 0; i < this.games.length; i++) {
                    RecommendedGame2 element = this.games[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds one computeMessageSize per non-null element, matching the entries writeTo
            // emits, plus err's size when present.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            if (this.games != null && this.games.length > 0) {
                for (int i = 0; i < this.games.length; i++) {
                    RecommendedGame2 element = this.games[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public RecommendedGamesResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is err and 18 a games entry.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                    case 18: {
                        // Counts the contiguous run of tag-18 entries starting at the current one
                        // and rewinds, so the run fills one new array.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        // Keeps earlier elements: with 1 existing game and a run of 4, newArray
                        // has length 5 and reading starts at slot 1.
                        int i = this.games == null ? 0 : this.games.length;
                        RecommendedGame2[] newArray = new RecommendedGame2[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.games, 0, newArray, 0, i);
                        }
                        // Reads slots up to the second-to-last, each followed by readTag to
                        // consume the next tag-18 in the run; in the example this fills slots 1 to
                        // 3.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RecommendedGame2();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new RecommendedGame2();
                        // The last element is read without consuming the following tag, which the
                        // outer readTag then handles.
                        input.readMessage(newArray[i]);
                        // The field changes only after the whole run is read.
                        this.games = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole RecommendedGamesResp from a byte array.
         */
        public static RecommendedGamesResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendedGamesResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static RecommendedGamesResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RecommendedGamesResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code RecommendedGamesReq}
     */
    public  final class RecommendedGamesReq extends
            MessageNano {
        /**
         * Shared zero-length RecommendedGamesReq[] created once under the common lock.
         */
        public static RecommendedGamesReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendedGamesReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile RecommendedGamesReq[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string appSecret = 2;
        public String appSecret;

        // optional int32 need = 3;
        public int need;

        // optional uint32 lang = 4;
        public int lang;

        // optional string version = 5;
        public String version;

        // repeated uint32 filter = 6;
        public int[] filter;

        // optional string channelId = 7;
        public String channelId;

        /**
         * Starts with all defaults, including filter as the shared empty int array.
         */
        public RecommendedGamesReq() {
            clear();
        }

        /**
         * channelId is reset first even though it is field 7; the order of assignments has no
         * effect because writeTo fixes the output order. filter takes
         * WireFormatNano.EMPTY_INT_ARRAY, a shared zero-length array that mergeFrom replaces
         * rather than fills.
         */
        public RecommendedGamesReq clear() {
            channelId = "";
            appId = 0;
            appSecret = "";
            need = 0;
            lang = 0;
            version = "";
            filter = WireFormatNano.EMPTY_INT_ARRAY;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in number order; need is a signed int32, so a negative need costs 11
         * bytes, while appId and lang are unsigned.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.appSecret.equals("")) {
                output.writeString(2, this.appSecret);
            }
            if (this.need != 0) {
                output.writeInt32(3, this.need);
            }
            if (this.lang != 0) {
                output.writeUInt32(4, this.lang);
            }
            if (!this.version.equals("")) {
                output.writeString(5, this.version);
            }
            // Writes filter unpacked, one tag-48 entry per element, even though mergeFrom also
            // accepts the packed tag-50 form. Elements are not compared with a default, so a 0 in
            // filter is still written.
            if (this.filter != null && this.filter.length > 0) {
                for (int i = 0; i < this.filter.length; i++) {
                    // Each element is written with its own one-byte tag followed by its varint.
                    output.writeUInt32(6, this.filter[i]);
                }
            }
            if (!this.channelId.equals("")) {
                output.writeString(7, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.appSecret.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.appSecret);
            }
            if (this.need != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.need);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.lang);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.version);
            }
            // Sums the varint sizes of all filter elements, then adds one byte per element for the
            // tag, because tag 48 fits in one byte. For filter {3, 300}: data 1 + 2 = 3, tags 2,
            // total 5.
            if (this.filter != null && this.filter.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.filter.length; i++) {
                    int element = this.filter[i];
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt32SizeNoTag(element);
                }
                size += dataSize;
                // The factor of 1 is the tag byte count for field 6; it would have to change if
                // the field number ever reached 16 or more, where tags take two bytes.
                size += 1 * this.filter.length;
            }
            if (!this.channelId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.channelId);
            }
            return size;
        }

        @Override
        public RecommendedGamesReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags: 8 appId, 18 appSecret, 24 need, 32 lang, 42 version, 48 filter unpacked, 50
            // filter packed, 58 channelId.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.appSecret = input.readString();

                        break;
                    }
                    case 24: {
                        // readInt32 keeps the low 32 bits, so a sign-extended negative need reads
                        // back correctly.
                        this.need = input.readInt32();

                        break;
                    }
                    case 32: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 42: {
                        this.version = input.readString();

                        break;
                    }
                    case 48: {
                        // Unpacked form: counts the contiguous tag-48 run and rewinds, as for
                        // repeated messages.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 48);
                        // Appends to existing values: a filter of {7} followed by a run of two
                        // entries gives a new array of length 3 with 7 first.
                        int i = this.filter == null ? 0 : this.filter.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.filter, 0, newArray, 0, i);
                        }
                        // Reads all but the last value, each followed by readTag to consume the
                        // next tag-48.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readUInt32();
                        // Reassigned after the run; the last value was read without consuming the
                        // following tag.
                        this.filter = newArray;
                        break;
                    }
                    case 50: {
                        // Packed form: the entry is one length varint followed by that many bytes
                        // of back-to-back varints with no tags between them.
                        int length = input.readRawVarint32();
                        // Limits reading to the packed bytes; pushLimit returns the previous
                        // limit, which popLimit restores below.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // First pass only counts values: for packed bytes 03 AC 02, representing
                        // {3, 300}, it reads two varints and stops at the limit, giving
                        // arrayLength 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        // Returns to the start of the packed bytes so the second pass can read the
                        // same values into the array.
                        input.rewindToPosition(startPos);
                        int i = this.filter == null ? 0 : this.filter.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.filter, 0, newArray, 0, i);
                        }
                        // No readTag between values here, since packed values carry no tags; the
                        // loop runs until the array is full.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        this.filter = newArray;
                        // Restores the enclosing limit so the outer loop continues with the fields
                        // after the packed entry.
                        input.popLimit(limit);
                        break;
                    }
                    case 58: {
                        this.channelId = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole RecommendedGamesReq from a byte array.
         */
        public static RecommendedGamesReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendedGamesReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static RecommendedGamesReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RecommendedGamesReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code RecommendedGame2}
     */
    public  final class RecommendedGame2 extends
            MessageNano {
        /**
         * Shared zero-length RecommendedGame2[] stored by RecommendedGamesResp.clear() in games,
         * relying on it staying empty.
         */
        public static RecommendedGame2[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendedGame2[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile RecommendedGame2[] _emptyArray;

        // optional uint32 gameid = 1;
        public int gameid;

        // optional string name = 2;
        public String name;

        // optional string icon = 3;
        public String icon;

        // optional string url = 4;
        public String url;

        // optional string pkgName = 5;
        public String pkgName;

        /**
         * Starts with gameid 0 and four empty strings.
         */
        public RecommendedGame2() {
            clear();
        }

        /**
         * All four strings must stay non-null for the equals tests.
         */
        public RecommendedGame2 clear() {
            gameid = 0;
            name = "";
            icon = "";
            url = "";
            pkgName = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes gameid under tag 8 and name, icon, url, pkgName under tags 18 to 42 when
         * non-default; RecommendedGamesResp prefixes this body with its length.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameid != 0) {
                output.writeUInt32(1, this.gameid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.icon.equals("")) {
                output.writeString(3, this.icon);
            }
            if (!this.url.equals("")) {
                output.writeString(4, this.url);
            }
            if (!this.pkgName.equals("")) {
                output.writeString(5, this.pkgName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must match the bytes writeTo emits, since RecommendedGamesResp writes this count as
            // the element's length.
            int size = super.computeSerializedSize();
            if (this.gameid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.gameid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.icon);
            }
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.url);
            }
            if (!this.pkgName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.pkgName);
            }
            return size;
        }

        @Override
        public RecommendedGame2 mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 8 is gameid, 18 name, 26 icon, 34 url, 42 pkgName; inside RecommendedGamesResp
            // the loop ends at the element's length limit.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.gameid = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.name = input.readString();

                        break;
                    }
                    case 26: {
                        this.icon = input.readString();

                        break;
                    }
                    case 34: {
                        this.url = input.readString();

                        break;
                    }
                    case 42: {
                        this.pkgName = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses one RecommendedGame2 from a byte array holding just its body.
         */
        public static RecommendedGame2 parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendedGame2(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static RecommendedGame2 parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RecommendedGame2().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code UserLogoutResp}
     */
    public  final class UserLogoutResp extends
            MessageNano {
        /**
         * Shared zero-length UserLogoutResp[] created once under the common lock.
         */
        public static UserLogoutResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserLogoutResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile UserLogoutResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        /**
         * Starts with err null.
         */
        public UserLogoutResp() {
            clear();
        }

        /**
         * Resets err and the cached size.
         */
        public UserLogoutResp clear() {
            err = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Only err is written, when non-null.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Zero bytes when err is null.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            return size;
        }

        @Override
        public UserLogoutResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is the only known tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Reuses an existing Error across repeated occurrences.
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole UserLogoutResp from a byte array.
         */
        public static UserLogoutResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserLogoutResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static UserLogoutResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UserLogoutResp().mergeFrom(input);
        }
    }

    /**
     * Protobuf type {@code UserLogoutReq}
     */
    public  final class UserLogoutReq extends
            MessageNano {
        /**
         * Shared zero-length UserLogoutReq[] created once under the common lock.
         */
        public static UserLogoutReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserLogoutReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile UserLogoutReq[] _emptyArray;

        // optional uint32 gameid = 1;
        public int gameid;

        // optional uint32 uid = 2;
        public int uid;

        // optional string token = 3;
        public String token;

        // optional uint32 lang = 4;
        public int lang;

        // optional string imei = 5;
        public String imei;

        /**
         * Starts with zeros and empty strings.
         */
        public UserLogoutReq() {
            clear();
        }

        /**
         * token and imei must remain non-null.
         */
        public UserLogoutReq clear() {
            gameid = 0;
            uid = 0;
            token = "";
            lang = 0;
            imei = "";
            cachedSize = -1;
            return this;
        }

        /**
         * gameid and uid are unsigned varints under tags 8 and 16, token is tag 26, lang tag 32,
         * imei tag 42.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameid != 0) {
                output.writeUInt32(1, this.gameid);
            }
            if (this.uid != 0) {
                output.writeUInt32(2, this.uid);
            }
            if (!this.token.equals("")) {
                output.writeString(3, this.token);
            }
            if (this.lang != 0) {
                output.writeUInt32(4, this.lang);
            }
            if (!this.imei.equals("")) {
                output.writeString(5, this.imei);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // For example uid = 100000 needs a three-byte varint, so it adds 4 bytes with its tag.
            int size = super.computeSerializedSize();
            if (this.gameid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.gameid);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.uid);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.token);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.lang);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.imei);
            }
            return size;
        }

        @Override
        public UserLogoutReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Dispatches on the five tags listed for writeTo; others are skipped.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.gameid = input.readUInt32();

                        break;
                    }
                    case 16: {
                        // uid is read as unsigned 32 bits into an int.
                        this.uid = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.token = input.readString();

                        break;
                    }
                    case 32: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 42: {
                        this.imei = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole UserLogoutReq from a byte array.
         */
        public static UserLogoutReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserLogoutReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static UserLogoutReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UserLogoutReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code FBAuthResponse}
     */
    public  final class FBAuthResponse extends
            MessageNano {
        /**
         * Shared zero-length FBAuthResponse[] created once under the common lock.
         */
        public static FBAuthResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FBAuthResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile FBAuthResponse[] _emptyArray;

        // optional uint32 state = 1;
        public int state;

        // optional Error err = 2;
        public Error err;

        // optional MSGAccount session = 3;
        public MSGAccount session;

        // optional int32 credit = 4;
        public int credit;

        // optional MAvatarUploadSign sign = 5;
        public MAvatarUploadSign sign;

        // optional bool realName = 6;
        public boolean realName;

        /**
         * Starts from clear(): numbers zero, embedded messages null, realName false.
         */
        public FBAuthResponse() {
            clear();
        }

        /**
         * Mixes three kinds of default: 0 for state and credit, null for err, session and sign,
         * false for realName.
         */
        public FBAuthResponse clear() {
            state = 0;
            err = null;
            session = null;
            credit = 0;
            sign = null;
            realName = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes state as unsigned and credit as signed int32, so credit = -1 costs 11 bytes. err,
         * session and sign are embedded Error, MSGAccount and MAvatarUploadSign messages written
         * with their own length prefixes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.state != 0) {
                output.writeUInt32(1, this.state);
            }
            if (this.err != null) {
                output.writeMessage(2, this.err);
            }
            if (this.session != null) {
                output.writeMessage(3, this.session);
            }
            if (this.credit != 0) {
                output.writeInt32(4, this.credit);
            }
            if (this.sign != null) {
                output.writeMessage(5, this.sign);
            }
            if (this.realName) {
                output.writeBool(6, this.realName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds each present field with the matching compute call; a non-null but default
            // session still adds 2 bytes.
            int size = super.computeSerializedSize();
            if (this.state != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.state);
            }
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.err);
            }
            if (this.session != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, this.session);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.credit);
            }
            if (this.sign != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.sign);
            }
            if (this.realName) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.realName);
            }
            return size;
        }

        @Override
        public FBAuthResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 state, 18 err, 26 session, 32 credit, 42 sign, 48 realName.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.state = input.readUInt32();

                        break;
                    }
                    case 18: {
                        // Creates the Error on first sight and merges any later field-2 entry into
                        // it.
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                    case 26: {
                        // session is merged across repeated entries, so a later entry carrying
                        // only a new accessToken keeps the earlier uid.
                        if (this.session == null) {
                            this.session = new MSGAccount();
                        }
                        input.readMessage(this.session);

                        break;
                    }
                    case 32: {
                        // credit uses readInt32, matching the signed encoding used by writeTo.
                        this.credit = input.readInt32();

                        break;
                    }
                    case 42: {
                        // sign is merged into an existing instance when field 5 repeats.
                        if (this.sign == null) {
                            this.sign = new MAvatarUploadSign();
                        }
                        input.readMessage(this.sign);

                        break;
                    }
                    case 48: {
                        this.realName = input.readBool();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole FBAuthResponse from a byte array.
         */
        public static FBAuthResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FBAuthResponse(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static FBAuthResponse parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FBAuthResponse().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code FBAuthRequest}
     */
    public  final class FBAuthRequest extends
            MessageNano {
        /**
         * Shared zero-length FBAuthRequest[] created once under the common lock.
         */
        public static FBAuthRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FBAuthRequest[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile FBAuthRequest[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string accessToken = 2;
        public String accessToken;

        // optional string code = 3;
        public String code;

        // optional string userid = 4;
        public String userid;

        // optional uint32 os = 5;
        public int os;

        // optional string imei = 6;
        public String imei;

        // optional uint32 lang = 7;
        public int lang;

        // optional string version = 8;
        public String version;

        /**
         * Starts with all eight fields at their defaults.
         */
        public FBAuthRequest() {
            clear();
        }

        /**
         * Strings default to "" and must stay non-null.
         */
        public FBAuthRequest clear() {
            appId = 0;
            accessToken = "";
            code = "";
            userid = "";
            os = 0;
            imei = "";
            lang = 0;
            version = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 8 in order; appId, os and lang are unsigned varints, the rest
         * strings.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(2, this.accessToken);
            }
            if (!this.code.equals("")) {
                output.writeString(3, this.code);
            }
            if (!this.userid.equals("")) {
                output.writeString(4, this.userid);
            }
            if (this.os != 0) {
                output.writeUInt32(5, this.os);
            }
            if (!this.imei.equals("")) {
                output.writeString(6, this.imei);
            }
            if (this.lang != 0) {
                output.writeUInt32(7, this.lang);
            }
            if (!this.version.equals("")) {
                output.writeString(8, this.version);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Same conditions as writeTo; for example appId = 1, os = 1 and lang = 1 add 2 bytes
            // each.
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.accessToken);
            }
            if (!this.code.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.code);
            }
            if (!this.userid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.userid);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.os);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.imei);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.lang);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, this.version);
            }
            return size;
        }

        @Override
        public FBAuthRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 appId, 18 accessToken, 26 code, 34 userid, 40 os, 50 imei, 56 lang, 66
            // version.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.accessToken = input.readString();

                        break;
                    }
                    case 26: {
                        this.code = input.readString();

                        break;
                    }
                    case 34: {
                        // userid is a string field here, while other messages carry uid as an
                        // unsigned integer; the two are not interchangeable on the wire.
                        this.userid = input.readString();

                        break;
                    }
                    case 40: {
                        this.os = input.readUInt32();

                        break;
                    }
                    case 50: {
                        this.imei = input.readString();

                        break;
                    }
                    case 56: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 66: {
                        this.version = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole FBAuthRequest from a byte array.
         */
        public static FBAuthRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FBAuthRequest(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static FBAuthRequest parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new FBAuthRequest().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code WBAuthResponse}
     */
    public  final class WBAuthResponse extends
            MessageNano {
        /**
         * Shared zero-length WBAuthResponse[] created once under the common lock.
         */
        public static WBAuthResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WBAuthResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile WBAuthResponse[] _emptyArray;

        // optional uint32 state = 1;
        public int state;

        // optional string detail = 2;
        public String detail;

        // optional MSGAccount session = 3;
        public MSGAccount session;

        // optional int32 credit = 7;
        public int credit;

        // optional string nick = 4;
        public String nick;

        // optional string avatar = 5;
        public String avatar;

        // optional uint32 gender = 6;
        public int gender;

        // optional MAvatarUploadSign sign = 8;
        public MAvatarUploadSign sign;

        // optional bool realName = 9;
        public boolean realName;

        /**
         * Starts from clear() with nine default fields.
         */
        public WBAuthResponse() {
            clear();
        }

        /**
         * credit is field 7 though declared between session and nick; its position among the
         * declarations has no effect on the output.
         */
        public WBAuthResponse clear() {
            state = 0;
            detail = "";
            session = null;
            credit = 0;
            nick = "";
            avatar = "";
            gender = 0;
            sign = null;
            realName = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes in field-number order, so credit (field 7) is emitted after gender (field 6), not
         * where it is declared. Readers accept any order, but keeping number order gives the same
         * bytes for equal messages.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.state != 0) {
                output.writeUInt32(1, this.state);
            }
            if (!this.detail.equals("")) {
                output.writeString(2, this.detail);
            }
            if (this.session != null) {
                output.writeMessage(3, this.session);
            }
            if (!this.nick.equals("")) {
                output.writeString(4, this.nick);
            }
            if (!this.avatar.equals("")) {
                output.writeString(5, this.avatar);
            }
            if (this.gender != 0) {
                output.writeUInt32(6, this.gender);
            }
            if (this.credit != 0) {
                output.writeInt32(7, this.credit);
            }
            if (this.sign != null) {
                output.writeMessage(8, this.sign);
            }
            if (this.realName) {
                output.writeBool(9, this.realName);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the same nine terms as writeTo; gender = 1 and credit = 10 each add 2 bytes.
            int size = super.computeSerializedSize();
            if (this.state != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.state);
            }
            if (!this.detail.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.detail);
            }
            if (this.session != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, this.session);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.nick);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.avatar);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.gender);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.credit);
            }
            if (this.sign != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.sign);
            }
            if (this.realName) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, this.realName);
            }
            return size;
        }

        @Override
        public WBAuthResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 state, 18 detail, 26 session, 34 nick, 42 avatar, 48 gender, 56 credit, 66
            // sign, 72 realName.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.state = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.detail = input.readString();

                        break;
                    }
                    case 26: {
                        // session is created once and merged into on later field-3 entries.
                        if (this.session == null) {
                            this.session = new MSGAccount();
                        }
                        input.readMessage(this.session);

                        break;
                    }
                    case 34: {
                        this.nick = input.readString();

                        break;
                    }
                    case 42: {
                        this.avatar = input.readString();

                        break;
                    }
                    case 48: {
                        this.gender = input.readUInt32();

                        break;
                    }
                    case 56: {
                        // credit is a signed int32 read back from its varint.
                        this.credit = input.readInt32();

                        break;
                    }
                    case 66: {
                        // sign is created once and merged into on later field-8 entries.
                        if (this.sign == null) {
                            this.sign = new MAvatarUploadSign();
                        }
                        input.readMessage(this.sign);

                        break;
                    }
                    case 72: {
                        this.realName = input.readBool();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole WBAuthResponse from a byte array.
         */
        public static WBAuthResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WBAuthResponse(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static WBAuthResponse parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new WBAuthResponse().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code WBAuthRequest}
     */
    public  final class WBAuthRequest extends
            MessageNano {
        /**
         * Shared zero-length WBAuthRequest[] created once under the common lock.
         */
        public static WBAuthRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WBAuthRequest[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile WBAuthRequest[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string accessToken = 3;
        public String accessToken;

        // optional string wbcode = 4;
        public String wbcode;

        // optional string userid = 5;
        public String userid;

        // optional uint32 os = 6;
        public int os;

        // optional string imei = 7;
        public String imei;

        // optional uint32 lang = 8;
        public int lang;

        // optional string version = 9;
        public String version;

        /**
         * Starts with defaults for all eight fields.
         */
        public WBAuthRequest() {
            clear();
        }

        /**
         * Field number 2 is not used here, so accessToken is field 3 and version field 9.
         */
        public WBAuthRequest clear() {
            appId = 0;
            accessToken = "";
            wbcode = "";
            userid = "";
            os = 0;
            imei = "";
            lang = 0;
            version = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 and 3 to 9 in order, each only when non-default; there is no field 2 to
         * write.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(3, this.accessToken);
            }
            if (!this.wbcode.equals("")) {
                output.writeString(4, this.wbcode);
            }
            if (!this.userid.equals("")) {
                output.writeString(5, this.userid);
            }
            if (this.os != 0) {
                output.writeUInt32(6, this.os);
            }
            if (!this.imei.equals("")) {
                output.writeString(7, this.imei);
            }
            if (this.lang != 0) {
                output.writeUInt32(8, this.lang);
            }
            if (!this.version.equals("")) {
                output.writeString(9, this.version);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Same conditions as writeTo; every tag here is below 128, so each costs one byte.
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.accessToken);
            }
            if (!this.wbcode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.wbcode);
            }
            if (!this.userid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.userid);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.os);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.imei);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.lang);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(9, this.version);
            }
            return size;
        }

        @Override
        public WBAuthRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 appId, 26 accessToken, 34 wbcode, 42 userid, 48 os, 58 imei, 64 lang, 74
            // version; a field-2 entry is skipped as unknown.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.accessToken = input.readString();

                        break;
                    }
                    case 34: {
                        this.wbcode = input.readString();

                        break;
                    }
                    case 42: {
                        this.userid = input.readString();

                        break;
                    }
                    case 48: {
                        this.os = input.readUInt32();

                        break;
                    }
                    case 58: {
                        this.imei = input.readString();

                        break;
                    }
                    case 64: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 74: {
                        this.version = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole WBAuthRequest from a byte array.
         */
        public static WBAuthRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WBAuthRequest(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static WBAuthRequest parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new WBAuthRequest().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CALoginResponse}
     */
    public  final class CALoginResponse extends
            MessageNano {
        /**
         * Shared zero-length CALoginResponse[] created once under the common lock.
         */
        public static CALoginResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CALoginResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile CALoginResponse[] _emptyArray;

        // optional bool success = 1;
        public boolean success;

        // optional MSGAccount session = 2;
        public MSGAccount session;

        // optional int32 credit = 4;
        public int credit;

        // optional string detail = 3;
        public String detail;

        /**
         * Starts with success false, session null, credit 0 and detail "".
         */
        public CALoginResponse() {
            clear();
        }

        /**
         * detail must stay non-null; session uses null as its absent value.
         */
        public CALoginResponse clear() {
            success = false;
            session = null;
            credit = 0;
            detail = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in number order, so detail (field 3) precedes credit (field 4) even
         * though credit is declared first.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.success) {
                output.writeBool(1, this.success);
            }
            if (this.session != null) {
                output.writeMessage(2, this.session);
            }
            if (!this.detail.equals("")) {
                output.writeString(3, this.detail);
            }
            if (this.credit != 0) {
                output.writeInt32(4, this.credit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Same terms as writeTo: success adds 2 bytes when true, credit 2 to 11 bytes
            // depending on sign and size.
            int size = super.computeSerializedSize();
            if (this.success) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
            }
            if (this.session != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.session);
            }
            if (!this.detail.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.detail);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.credit);
            }
            return size;
        }

        @Override
        public CALoginResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 success, 18 session, 26 detail, 32 credit.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.success = input.readBool();

                        break;
                    }
                    case 18: {
                        // session is created once and merged on repeats.
                        if (this.session == null) {
                            this.session = new MSGAccount();
                        }
                        input.readMessage(this.session);

                        break;
                    }
                    case 26: {
                        this.detail = input.readString();

                        break;
                    }
                    case 32: {
                        this.credit = input.readInt32();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole CALoginResponse from a byte array.
         */
        public static CALoginResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CALoginResponse(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static CALoginResponse parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CALoginResponse().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CALoginRequest}
     */
    public  final class CALoginRequest extends
            MessageNano {
        /**
         * Shared zero-length CALoginRequest[] created once under the common lock.
         */
        public static CALoginRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CALoginRequest[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile CALoginRequest[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string accessToken = 3;
        public String accessToken;

        // optional string user = 4;
        public String user;

        // optional string passwd = 5;
        public String passwd;

        // optional uint32 os = 6;
        public int os;

        // optional string imei = 7;
        public String imei;

        // optional uint32 lang = 8;
        public int lang;

        // optional string version = 9;
        public String version;

        /**
         * Starts with all eight fields at their defaults.
         */
        public CALoginRequest() {
            clear();
        }

        /**
         * Field number 2 is unused, as in WBAuthRequest, and the remaining numbers and types line
         * up with that message except that field 4 is user here instead of wbcode.
         */
        public CALoginRequest clear() {
            appId = 0;
            accessToken = "";
            user = "";
            passwd = "";
            os = 0;
            imei = "";
            lang = 0;
            version = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 and 3 to 9 in order, each only when non-default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(3, this.accessToken);
            }
            if (!this.user.equals("")) {
                output.writeString(4, this.user);
            }
            if (!this.passwd.equals("")) {
                output.writeString(5, this.passwd);
            }
            if (this.os != 0) {
                output.writeUInt32(6, this.os);
            }
            if (!this.imei.equals("")) {
                output.writeString(7, this.imei);
            }
            if (this.lang != 0) {
                output.writeUInt32(8, this.lang);
            }
            if (!this.version.equals("")) {
                output.writeString(9, this.version);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; for example passwd of 8 ASCII characters adds 1 + 1 + 8 = 10 bytes.
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.accessToken);
            }
            if (!this.user.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.user);
            }
            if (!this.passwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.passwd);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.os);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.imei);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.lang);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(9, this.version);
            }
            return size;
        }

        @Override
        public CALoginRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 appId, 26 accessToken, 34 user, 42 passwd, 48 os, 58 imei, 64 lang, 74
            // version.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.accessToken = input.readString();

                        break;
                    }
                    case 34: {
                        this.user = input.readString();

                        break;
                    }
                    case 42: {
                        this.passwd = input.readString();

                        break;
                    }
                    case 48: {
                        this.os = input.readUInt32();

                        break;
                    }
                    case 58: {
                        this.imei = input.readString();

                        break;
                    }
                    case 64: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 74: {
                        this.version = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole CALoginRequest from a byte array.
         */
        public static CALoginRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CALoginRequest(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static CALoginRequest parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CALoginRequest().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AccountRegisterResp}
     */
    public  final class AccountRegisterResp extends
            MessageNano {
        /**
         * Shared zero-length AccountRegisterResp[] created once under the common lock.
         */
        public static AccountRegisterResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountRegisterResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile AccountRegisterResp[] _emptyArray;

        // optional bool success = 1;
        public boolean success;

        // optional MSGAccount session = 2;
        public MSGAccount session;

        // optional int32 credit = 4;
        public int credit;

        // optional string detail = 3;
        public String detail;

        /**
         * Starts from clear() with the same defaults as CALoginResponse.
         */
        public AccountRegisterResp() {
            clear();
        }

        /**
         * Field numbers and types match CALoginResponse exactly, so the same bytes parse into
         * either class with the same values.
         */
        public AccountRegisterResp clear() {
            success = false;
            session = null;
            credit = 0;
            detail = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes success, session, detail and credit in number order 1 to 4.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.success) {
                output.writeBool(1, this.success);
            }
            if (this.session != null) {
                output.writeMessage(2, this.session);
            }
            if (!this.detail.equals("")) {
                output.writeString(3, this.detail);
            }
            if (this.credit != 0) {
                output.writeInt32(4, this.credit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Same conditions as writeTo; a non-null session adds its nested size plus tag and
            // length bytes.
            int size = super.computeSerializedSize();
            if (this.success) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
            }
            if (this.session != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.session);
            }
            if (!this.detail.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.detail);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.credit);
            }
            return size;
        }

        @Override
        public AccountRegisterResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 success, 18 session, 26 detail, 32 credit.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.success = input.readBool();

                        break;
                    }
                    case 18: {
                        // session is created once and merged on repeats.
                        if (this.session == null) {
                            this.session = new MSGAccount();
                        }
                        input.readMessage(this.session);

                        break;
                    }
                    case 26: {
                        this.detail = input.readString();

                        break;
                    }
                    case 32: {
                        this.credit = input.readInt32();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole AccountRegisterResp from a byte array.
         */
        public static AccountRegisterResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AccountRegisterResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static AccountRegisterResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AccountRegisterResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AccountRegisterReq}
     */
    public  final class AccountRegisterReq extends
            MessageNano {
        /**
         * Shared zero-length AccountRegisterReq[] created once under the common lock.
         */
        public static AccountRegisterReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountRegisterReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile AccountRegisterReq[] _emptyArray;

        // optional string accountname = 1;
        public String accountname;

        // optional string passwd = 2;
        public String passwd;

        // optional string nickname = 3;
        public String nickname;

        // optional uint32 gender = 4;
        public int gender;

        // optional uint32 platform = 5;
        public int platform;

        // optional string imei = 6;
        public String imei;

        // optional string avatar = 7;
        public String avatar;

        // optional uint32 gameid = 8;
        public int gameid;

        // optional uint32 lang = 10;
        public int lang;

        // optional string version = 11;
        public String version;

        // optional uint32 os = 12;
        public int os;

        // optional string token = 13;
        public String token;

        // optional string avatarExt = 14;
        public String avatarExt;

        // optional bytes avatarRaw = 15;
        public byte[] avatarRaw;

        // optional string identityName = 16;
        public String identityName;

        // optional string identityId = 17;
        public String identityId;

        /**
         * Starts with sixteen default fields, including avatarRaw as the shared empty byte array.
         */
        public AccountRegisterReq() {
            clear();
        }

        /**
         * avatarRaw takes WireFormatNano.EMPTY_BYTES; writeTo compares by content, and readBytes
         * assigns a new array, so the shared empty array is never written into here. Field number
         * 9 is unused in this message.
         */
        public AccountRegisterReq clear() {
            accountname = "";
            passwd = "";
            nickname = "";
            gender = 0;
            platform = 0;
            imei = "";
            avatar = "";
            gameid = 0;
            lang = 0;
            version = "";
            os = 0;
            token = "";
            avatarExt = "";
            avatarRaw = WireFormatNano.EMPTY_BYTES;
            identityName = "";
            identityId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 8 and 10 to 17 in number order. Fields 16 and 17 have tags 130 and
         * 138, which need two varint bytes each, for example 130 is written as bytes 0x82 0x01.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.accountname.equals("")) {
                output.writeString(1, this.accountname);
            }
            if (!this.passwd.equals("")) {
                output.writeString(2, this.passwd);
            }
            if (!this.nickname.equals("")) {
                output.writeString(3, this.nickname);
            }
            if (this.gender != 0) {
                output.writeUInt32(4, this.gender);
            }
            if (this.platform != 0) {
                output.writeUInt32(5, this.platform);
            }
            if (!this.imei.equals("")) {
                output.writeString(6, this.imei);
            }
            if (!this.avatar.equals("")) {
                output.writeString(7, this.avatar);
            }
            if (this.gameid != 0) {
                output.writeUInt32(8, this.gameid);
            }
            if (this.lang != 0) {
                output.writeUInt32(10, this.lang);
            }
            if (!this.version.equals("")) {
                output.writeString(11, this.version);
            }
            if (this.os != 0) {
                output.writeUInt32(12, this.os);
            }
            if (!this.token.equals("")) {
                output.writeString(13, this.token);
            }
            if (!this.avatarExt.equals("")) {
                output.writeString(14, this.avatarExt);
            }
            // Arrays.equals compares contents, so any zero-length avatarRaw is treated as absent,
            // not only the shared EMPTY_BYTES instance; the field is expected to be non-null.
            if (!Arrays.equals(this.avatarRaw, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(15, this.avatarRaw);
            }
            if (!this.identityName.equals("")) {
                output.writeString(16, this.identityName);
            }
            if (!this.identityId.equals("")) {
                output.writeString(17, this.identityId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the same sixteen terms as writeTo. A 200-byte avatarRaw adds
            // computeBytesSize(15, ...) = 1 tag byte + 2 length bytes + 200 = 203, and
            // identityName = "x" adds 2 tag bytes + 1 length byte + 1 = 4.
            int size = super.computeSerializedSize();
            if (!this.accountname.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.accountname);
            }
            if (!this.passwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.passwd);
            }
            if (!this.nickname.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.nickname);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.gender);
            }
            if (this.platform != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(5, this.platform);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.imei);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.avatar);
            }
            if (this.gameid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.gameid);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(10, this.lang);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(11, this.version);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(12, this.os);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.token);
            }
            if (!this.avatarExt.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(14, this.avatarExt);
            }
            // Uses the same content test as writeTo so an empty avatarRaw adds nothing here
            // either.
            if (!Arrays.equals(this.avatarRaw, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(15, this.avatarRaw);
            }
            if (!this.identityName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(16, this.identityName);
            }
            if (!this.identityId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(17, this.identityId);
            }
            return size;
        }

        @Override
        public AccountRegisterReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags run from 10 (field 1, string) to 138 (field 17, string); there is no case for
            // 72 or 74, so a field-9 entry is skipped as unknown.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.accountname = input.readString();

                        break;
                    }
                    case 18: {
                        this.passwd = input.readString();

                        break;
                    }
                    case 26: {
                        this.nickname = input.readString();

                        break;
                    }
                    case 32: {
                        this.gender = input.readUInt32();

                        break;
                    }
                    case 40: {
                        this.platform = input.readUInt32();

                        break;
                    }
                    case 50: {
                        this.imei = input.readString();

                        break;
                    }
                    case 58: {
                        this.avatar = input.readString();

                        break;
                    }
                    case 64: {
                        this.gameid = input.readUInt32();

                        break;
                    }
                    case 80: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 90: {
                        this.version = input.readString();

                        break;
                    }
                    case 96: {
                        this.os = input.readUInt32();

                        break;
                    }
                    case 106: {
                        this.token = input.readString();

                        break;
                    }
                    case 114: {
                        this.avatarExt = input.readString();

                        break;
                    }
                    case 122: {
                        // readBytes returns the entry's bytes as an array, replacing any earlier
                        // avatarRaw rather than appending to it.
                        this.avatarRaw = input.readBytes();

                        break;
                    }
                    case 130: {
                        // Tag 130 is (16 << 3) | 2; readTag returns the decoded int, so the
                        // two-byte encoding still matches this case.
                        this.identityName = input.readString();

                        break;
                    }
                    case 138: {
                        // Tag 138 is (17 << 3) | 2, the highest tag in this file.
                        this.identityId = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole AccountRegisterReq from a byte array.
         */
        public static AccountRegisterReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AccountRegisterReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static AccountRegisterReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AccountRegisterReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code NicknameVerifyResp}
     */
    public  final class NicknameVerifyResp extends
            MessageNano {
        /**
         * Shared zero-length NicknameVerifyResp[] created once under the common lock.
         */
        public static NicknameVerifyResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NicknameVerifyResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile NicknameVerifyResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        // optional bool valid = 2;
        public boolean valid;

        /**
         * Starts with err null and valid false.
         */
        public NicknameVerifyResp() {
            clear();
        }

        /**
         * Both defaults mean "not written".
         */
        public NicknameVerifyResp clear() {
            err = null;
            valid = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes err when non-null and valid only when true, so a reply with valid = false and no
         * error has an empty body.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            if (this.valid) {
                output.writeBool(2, this.valid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Zero bytes, 2 for valid alone, or err's framed size plus 2.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            if (this.valid) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.valid);
            }
            return size;
        }

        @Override
        public NicknameVerifyResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is err and 16 is valid.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Creates the Error on first sight and merges later entries into it.
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                    case 16: {
                        this.valid = input.readBool();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole NicknameVerifyResp from a byte array.
         */
        public static NicknameVerifyResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NicknameVerifyResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static NicknameVerifyResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new NicknameVerifyResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code NicknameVerifyReq}
     */
    public  final class NicknameVerifyReq extends
            MessageNano {
        /**
         * Shared zero-length NicknameVerifyReq[] created once under the common lock.
         */
        public static NicknameVerifyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NicknameVerifyReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile NicknameVerifyReq[] _emptyArray;

        // optional uint32 appId = 1;
        public int appId;

        // optional string token = 2;
        public String token;

        // optional string nickname = 3;
        public String nickname;

        /**
         * Starts with appId 0 and two empty strings.
         */
        public NicknameVerifyReq() {
            clear();
        }

        /**
         * Same field numbers and types as CAPreregisterReq except that field 3 is nickname instead
         * of username.
         */
        public NicknameVerifyReq clear() {
            appId = 0;
            token = "";
            nickname = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes appId, token and nickname under tags 8, 18 and 26 when non-default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.appId != 0) {
                output.writeUInt32(1, this.appId);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            if (!this.nickname.equals("")) {
                output.writeString(3, this.nickname);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; a nickname of 4 ASCII characters adds 6 bytes.
            int size = super.computeSerializedSize();
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appId);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            if (!this.nickname.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.nickname);
            }
            return size;
        }

        @Override
        public NicknameVerifyReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8, 18 and 26 map to appId, token and nickname.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.token = input.readString();

                        break;
                    }
                    case 26: {
                        this.nickname = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole NicknameVerifyReq from a byte array.
         */
        public static NicknameVerifyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NicknameVerifyReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static NicknameVerifyReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new NicknameVerifyReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AccountNameVerifyRes}
     */
    public  final class AccountNameVerifyRes extends
            MessageNano {
        /**
         * Shared zero-length AccountNameVerifyRes[] created once under the common lock.
         */
        public static AccountNameVerifyRes[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountNameVerifyRes[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile AccountNameVerifyRes[] _emptyArray;

        // optional bool valid = 1;
        public boolean valid;

        // optional string detail = 2;
        public String detail;

        /**
         * Starts with valid false and detail "".
         */
        public AccountNameVerifyRes() {
            clear();
        }

        /**
         * detail must stay non-null.
         */
        public AccountNameVerifyRes clear() {
            valid = false;
            detail = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes valid under tag 8 only when true and detail under tag 18 only when non-empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.valid) {
                output.writeBool(1, this.valid);
            }
            if (!this.detail.equals("")) {
                output.writeString(2, this.detail);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // At most 2 bytes for valid plus the framed size of detail.
            int size = super.computeSerializedSize();
            if (this.valid) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.valid);
            }
            if (!this.detail.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.detail);
            }
            return size;
        }

        @Override
        public AccountNameVerifyRes mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 8 is valid and 18 is detail.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.valid = input.readBool();

                        break;
                    }
                    case 18: {
                        this.detail = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole AccountNameVerifyRes from a byte array.
         */
        public static AccountNameVerifyRes parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AccountNameVerifyRes(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static AccountNameVerifyRes parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AccountNameVerifyRes().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AccountNameVerifyReq}
     */
    public  final class AccountNameVerifyReq extends
            MessageNano {
        /**
         * Shared zero-length AccountNameVerifyReq[] created once under the common lock.
         */
        public static AccountNameVerifyReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountNameVerifyReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile AccountNameVerifyReq[] _emptyArray;

        // optional string accountname = 1;
        public String accountname;

        // optional uint32 appId = 2;
        public int appId;

        // optional string appSecret = 3;
        public String appSecret;

        // optional uint32 lang = 4;
        public int lang;

        // optional string channelId = 5;
        public String channelId;

        /**
         * Starts with two zero numbers and three empty strings.
         */
        public AccountNameVerifyReq() {
            clear();
        }

        /**
         * All three strings must stay non-null.
         */
        public AccountNameVerifyReq clear() {
            accountname = "";
            appId = 0;
            appSecret = "";
            lang = 0;
            channelId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes accountname under tag 10, appId under 16, appSecret under 26, lang under 32 and
         * channelId under 42.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.accountname.equals("")) {
                output.writeString(1, this.accountname);
            }
            if (this.appId != 0) {
                output.writeUInt32(2, this.appId);
            }
            if (!this.appSecret.equals("")) {
                output.writeString(3, this.appSecret);
            }
            if (this.lang != 0) {
                output.writeUInt32(4, this.lang);
            }
            if (!this.channelId.equals("")) {
                output.writeString(5, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; accountname of 5 ASCII characters adds 7 bytes.
            int size = super.computeSerializedSize();
            if (!this.accountname.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.accountname);
            }
            if (this.appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.appId);
            }
            if (!this.appSecret.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.appSecret);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.lang);
            }
            if (!this.channelId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.channelId);
            }
            return size;
        }

        @Override
        public AccountNameVerifyReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Dispatches on the five tags listed for writeTo.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.accountname = input.readString();

                        break;
                    }
                    case 16: {
                        this.appId = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.appSecret = input.readString();

                        break;
                    }
                    case 32: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 42: {
                        this.channelId = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole AccountNameVerifyReq from a byte array.
         */
        public static AccountNameVerifyReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AccountNameVerifyReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static AccountNameVerifyReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AccountNameVerifyReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code UpdateUserProfileResp}
     */
    public  final class UpdateUserProfileResp extends
            MessageNano {
        /**
         * Shared zero-length UpdateUserProfileResp[] created once under the common lock.
         */
        public static UpdateUserProfileResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateUserProfileResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile UpdateUserProfileResp[] _emptyArray;

        // optional Error err = 1;
        public Error err;

        /**
         * Starts with err null.
         */
        public UpdateUserProfileResp() {
            clear();
        }

        /**
         * Resets err and the cached size.
         */
        public UpdateUserProfileResp clear() {
            err = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Only err is written, when non-null.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.err != null) {
                output.writeMessage(1, this.err);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Zero bytes when err is null.
            int size = super.computeSerializedSize();
            if (this.err != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.err);
            }
            return size;
        }

        @Override
        public UpdateUserProfileResp mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is the only known tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Creates the Error on first sight and merges later occurrences into it.
                        if (this.err == null) {
                            this.err = new Error();
                        }
                        input.readMessage(this.err);

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole UpdateUserProfileResp from a byte array.
         */
        public static UpdateUserProfileResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateUserProfileResp(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static UpdateUserProfileResp parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UpdateUserProfileResp().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code UpdateUserProfileReq}
     */
    public  final class UpdateUserProfileReq extends
            MessageNano {
        /**
         * Shared zero-length UpdateUserProfileReq[] created once under the common lock.
         */
        public static UpdateUserProfileReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdateUserProfileReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile UpdateUserProfileReq[] _emptyArray;

        // optional uint32 gameid = 1;
        public int gameid;

        // optional string token = 2;
        public String token;

        // optional string imgdata = 3;
        public String imgdata;

        // optional string nick = 4;
        public String nick;

        // optional string passwd = 5;
        public String passwd;

        // optional string passwd2 = 6;
        public String passwd2;

        // optional uint32 gender = 7;
        public int gender;

        // optional string avatarExt = 8;
        public String avatarExt;

        // optional bytes avatarRaw = 9;
        public byte[] avatarRaw;

        // optional string signature = 10;
        public String signature;

        // optional bool sigChanged = 11;
        public boolean sigChanged;

        /**
         * Starts with eleven default fields.
         */
        public UpdateUserProfileReq() {
            clear();
        }

        /**
         * avatarRaw takes the shared EMPTY_BYTES array and sigChanged false; every string must
         * stay non-null.
         */
        public UpdateUserProfileReq clear() {
            gameid = 0;
            token = "";
            imgdata = "";
            nick = "";
            passwd = "";
            passwd2 = "";
            gender = 0;
            avatarExt = "";
            avatarRaw = WireFormatNano.EMPTY_BYTES;
            signature = "";
            sigChanged = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 11 in order, each only when non-default; avatarRaw is field 9, tag
         * 74, and sigChanged field 11, tag 88.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameid != 0) {
                output.writeUInt32(1, this.gameid);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            if (!this.imgdata.equals("")) {
                output.writeString(3, this.imgdata);
            }
            if (!this.nick.equals("")) {
                output.writeString(4, this.nick);
            }
            if (!this.passwd.equals("")) {
                output.writeString(5, this.passwd);
            }
            if (!this.passwd2.equals("")) {
                output.writeString(6, this.passwd2);
            }
            if (this.gender != 0) {
                output.writeUInt32(7, this.gender);
            }
            if (!this.avatarExt.equals("")) {
                output.writeString(8, this.avatarExt);
            }
            // Compares contents, so a zero-length avatarRaw of any identity is omitted; the array
            // itself is expected to be non-null.
            if (!Arrays.equals(this.avatarRaw, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, this.avatarRaw);
            }
            if (!this.signature.equals("")) {
                output.writeString(10, this.signature);
            }
            if (this.sigChanged) {
                output.writeBool(11, this.sigChanged);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the same eleven terms as writeTo; a 100-byte avatarRaw adds 1 tag byte + 1
            // length byte + 100 = 102, since lengths below 128 fit in one varint byte.
            int size = super.computeSerializedSize();
            if (this.gameid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.gameid);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            if (!this.imgdata.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.imgdata);
            }
            if (!this.nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.nick);
            }
            if (!this.passwd.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.passwd);
            }
            if (!this.passwd2.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.passwd2);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.gender);
            }
            if (!this.avatarExt.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, this.avatarExt);
            }
            if (!Arrays.equals(this.avatarRaw, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(9, this.avatarRaw);
            }
            if (!this.signature.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(10, this.signature);
            }
            if (this.sigChanged) {
                size += CodedOutputByteBufferNano.computeBoolSize(11, this.sigChanged);
            }
            return size;
        }

        @Override
        public UpdateUserProfileReq mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 gameid, 18 token, 26 imgdata, 34 nick, 42 passwd, 50 passwd2, 56 gender, 66
            // avatarExt, 74 avatarRaw, 82 signature, 88 sigChanged.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.gameid = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.token = input.readString();

                        break;
                    }
                    case 26: {
                        this.imgdata = input.readString();

                        break;
                    }
                    case 34: {
                        this.nick = input.readString();

                        break;
                    }
                    case 42: {
                        this.passwd = input.readString();

                        break;
                    }
                    case 50: {
                        this.passwd2 = input.readString();

                        break;
                    }
                    case 56: {
                        this.gender = input.readUInt32();

                        break;
                    }
                    case 66: {
                        this.avatarExt = input.readString();

                        break;
                    }
                    case 74: {
                        // readBytes replaces the whole array; a second field-9 entry does not
                        // append to the first.
                        this.avatarRaw = input.readBytes();

                        break;
                    }
                    case 82: {
                        this.signature = input.readString();

                        break;
                    }
                    case 88: {
                        // Any non-zero varint reads as true.
                        this.sigChanged = input.readBool();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole UpdateUserProfileReq from a byte array.
         */
        public static UpdateUserProfileReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdateUserProfileReq(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static UpdateUserProfileReq parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UpdateUserProfileReq().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code RPCResponse}
     */
    public  final class RPCResponse extends
            MessageNano {
        /**
         * Shared zero-length RPCResponse[] created once under the common lock.
         */
        public static RPCResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RPCResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile RPCResponse[] _emptyArray;

        // optional bool success = 1;
        public boolean success;

        // optional uint32 code = 2;
        public int code;

        // optional string text = 3;
        public String text;

        // optional uint32 proto = 4;
        public int proto;

        // optional bytes payload = 5;
        public byte[] payload;

        /**
         * Starts with success false, code and proto 0, text "" and payload as the shared empty
         * byte array.
         */
        public RPCResponse() {
            clear();
        }

        /**
         * payload takes WireFormatNano.EMPTY_BYTES, so an untouched response writes no payload
         * entry.
         */
        public RPCResponse clear() {
            success = false;
            code = 0;
            text = "";
            proto = 0;
            payload = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes success, code, text, proto and payload under tags 8, 16, 26, 32 and 42. payload
         * is carried as opaque bytes; this method does not interpret them, and proto is written
         * alongside as a separate unsigned integer.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.success) {
                output.writeBool(1, this.success);
            }
            if (this.code != 0) {
                output.writeUInt32(2, this.code);
            }
            if (!this.text.equals("")) {
                output.writeString(3, this.text);
            }
            if (this.proto != 0) {
                output.writeUInt32(4, this.proto);
            }
            // An empty payload of any identity is omitted because Arrays.equals compares contents.
            if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, this.payload);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; a 5-byte payload adds 1 + 1 + 5 = 7 bytes and code = 300 adds 3.
            int size = super.computeSerializedSize();
            if (this.success) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
            }
            if (this.code != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.code);
            }
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.text);
            }
            if (this.proto != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.proto);
            }
            if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(5, this.payload);
            }
            return size;
        }

        @Override
        public RPCResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 success, 16 code, 26 text, 32 proto, 42 payload.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.success = input.readBool();

                        break;
                    }
                    case 16: {
                        this.code = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.text = input.readString();

                        break;
                    }
                    case 32: {
                        this.proto = input.readUInt32();

                        break;
                    }
                    case 42: {
                        // The payload bytes are kept as read, so decoding them is left to the
                        // caller, which can use proto alongside.
                        this.payload = input.readBytes();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole RPCResponse from a byte array.
         */
        public static RPCResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RPCResponse(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static RPCResponse parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RPCResponse().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code RPCRequest}
     */
    public  final class RPCRequest extends
            MessageNano {
        /**
         * Shared zero-length RPCRequest[] created once under the common lock.
         */
        public static RPCRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RPCRequest[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile RPCRequest[] _emptyArray;

        // optional uint32 gameid = 1;
        public int gameid;

        // optional string token = 2;
        public String token;

        // optional uint32 proto = 3;
        public int proto;

        // optional bytes payload = 4;
        public byte[] payload;

        /**
         * Starts with gameid and proto 0, token "" and payload empty.
         */
        public RPCRequest() {
            clear();
        }

        /**
         * payload must stay non-null for the content comparison in writeTo.
         */
        public RPCRequest clear() {
            gameid = 0;
            token = "";
            proto = 0;
            payload = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes gameid, token, proto and payload under tags 8, 18, 24 and 34; the payload bytes
         * are copied to the output unchanged.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameid != 0) {
                output.writeUInt32(1, this.gameid);
            }
            if (!this.token.equals("")) {
                output.writeString(2, this.token);
            }
            if (this.proto != 0) {
                output.writeUInt32(3, this.proto);
            }
            // Zero-length payloads are skipped whatever array instance holds them.
            if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, this.payload);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; a 5-byte payload adds 7 bytes and proto = 2 adds 2.
            int size = super.computeSerializedSize();
            if (this.gameid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, this.gameid);
            }
            if (!this.token.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            if (this.proto != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.proto);
            }
            if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
            }
            return size;
        }

        @Override
        public RPCRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 gameid, 18 token, 24 proto, 34 payload.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.gameid = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.token = input.readString();

                        break;
                    }
                    case 24: {
                        this.proto = input.readUInt32();

                        break;
                    }
                    case 34: {
                        // Replaces payload with the bytes of the last field-4 entry read.
                        this.payload = input.readBytes();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole RPCRequest from a byte array.
         */
        public static RPCRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RPCRequest(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static RPCRequest parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RPCRequest().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code TokenRefreshResponse}
     */
    public  final class TokenRefreshResponse extends
            MessageNano {
        /**
         * Shared zero-length TokenRefreshResponse[] created once under the common lock.
         */
        public static TokenRefreshResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TokenRefreshResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile TokenRefreshResponse[] _emptyArray;

        // optional bool success = 1;
        public boolean success;

        // optional uint32 code = 2;
        public int code;

        // optional string text = 3;
        public String text;

        // optional string accessToken = 4;
        public String accessToken;

        // optional string refreshToken = 5;
        public String refreshToken;

        // optional int64 time = 6;
        public long time;

        // optional int64 deadline = 7;
        public long deadline;

        /**
         * Starts with seven default fields.
         */
        public TokenRefreshResponse() {
            clear();
        }

        /**
         * time and deadline are longs defaulting to 0L; zero means they are not written.
         */
        public TokenRefreshResponse clear() {
            success = false;
            code = 0;
            text = "";
            accessToken = "";
            refreshToken = "";
            time = 0L;
            deadline = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 7 in order; time and deadline are int64 varints under tags 48 and 56.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.success) {
                output.writeBool(1, this.success);
            }
            if (this.code != 0) {
                output.writeUInt32(2, this.code);
            }
            if (!this.text.equals("")) {
                output.writeString(3, this.text);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(4, this.accessToken);
            }
            if (!this.refreshToken.equals("")) {
                output.writeString(5, this.refreshToken);
            }
            if (this.time != 0L) {
                output.writeInt64(6, this.time);
            }
            if (this.deadline != 0L) {
                output.writeInt64(7, this.deadline);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; deadline = 1000000 needs a three-byte varint, so it adds 4 bytes
            // with its tag.
            int size = super.computeSerializedSize();
            if (this.success) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
            }
            if (this.code != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.code);
            }
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.text);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.accessToken);
            }
            if (!this.refreshToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.refreshToken);
            }
            if (this.time != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.time);
            }
            if (this.deadline != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.deadline);
            }
            return size;
        }

        @Override
        public TokenRefreshResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 success, 16 code, 26 text, 34 accessToken, 42 refreshToken, 48 time, 56
            // deadline.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.success = input.readBool();

                        break;
                    }
                    case 16: {
                        this.code = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.text = input.readString();

                        break;
                    }
                    case 34: {
                        this.accessToken = input.readString();

                        break;
                    }
                    case 42: {
                        this.refreshToken = input.readString();

                        break;
                    }
                    case 48: {
                        // time is read as a full 64-bit varint into the long field.
                        this.time = input.readInt64();

                        break;
                    }
                    case 56: {
                        this.deadline = input.readInt64();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole TokenRefreshResponse from a byte array.
         */
        public static TokenRefreshResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TokenRefreshResponse(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static TokenRefreshResponse parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new TokenRefreshResponse().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code TokenRefreshRequest}
     */
    public  final class TokenRefreshRequest extends
            MessageNano {
        /**
         * Shared zero-length TokenRefreshRequest[] created once under the common lock.
         */
        public static TokenRefreshRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TokenRefreshRequest[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile TokenRefreshRequest[] _emptyArray;

        // optional uint32 game = 1;
        public int game;

        // optional uint32 uid = 2;
        public int uid;

        // optional string refreshToken = 3;
        public String refreshToken;

        // optional uint32 lang = 4;
        public int lang;

        // optional uint32 os = 5;
        public int os;

        // optional string version = 6;
        public String version;

        // optional string imei = 7;
        public String imei;

        // optional string channelId = 9;
        public String channelId;

        /**
         * Starts with eight default fields.
         */
        public TokenRefreshRequest() {
            clear();
        }

        /**
         * channelId is reset second although it is field 9; assignment order has no effect, since
         * writeTo fixes the output order. Field number 8 is unused here.
         */
        public TokenRefreshRequest clear() {
            game = 0;
            channelId = "";
            uid = 0;
            refreshToken = "";
            lang = 0;
            os = 0;
            version = "";
            imei = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 7, then channelId under tag 74 (9 << 3 | 2), each only when
         * non-default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.game != 0) {
                output.writeUInt32(1, this.game);
            }
            if (this.uid != 0) {
                output.writeUInt32(2, this.uid);
            }
            if (!this.refreshToken.equals("")) {
                output.writeString(3, this.refreshToken);
            }
            if (this.lang != 0) {
                output.writeUInt32(4, this.lang);
            }
            if (this.os != 0) {
                output.writeUInt32(5, this.os);
            }
            if (!this.version.equals("")) {
                output.writeString(6, this.version);
            }
            if (!this.imei.equals("")) {
                output.writeString(7, this.imei);
            }
            if (!this.channelId.equals("")) {
                output.writeString(9, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; refreshToken of 32 ASCII characters adds 1 + 1 + 32 = 34 bytes.
            int size = super.computeSerializedSize();
            if (this.game != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.game);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.uid);
            }
            if (!this.refreshToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.refreshToken);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.lang);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.os);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.version);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.imei);
            }
            if (!this.channelId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(9, this.channelId);
            }
            return size;
        }

        @Override
        public TokenRefreshRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 game, 16 uid, 26 refreshToken, 32 lang, 40 os, 50 version, 58 imei, 74
            // channelId; a field-8 entry is skipped as unknown.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.game = input.readUInt32();

                        break;
                    }
                    case 16: {
                        this.uid = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.refreshToken = input.readString();

                        break;
                    }
                    case 32: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 40: {
                        this.os = input.readUInt32();

                        break;
                    }
                    case 50: {
                        this.version = input.readString();

                        break;
                    }
                    case 58: {
                        this.imei = input.readString();

                        break;
                    }
                    case 74: {
                        // channelId, field 9, is read like every other string field.
                        this.channelId = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole TokenRefreshRequest from a byte array.
         */
        public static TokenRefreshRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TokenRefreshRequest(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static TokenRefreshRequest parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new TokenRefreshRequest().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code AccountResponse}
     */
    public  final class AccountResponse extends
            MessageNano {
        /**
         * Shared zero-length AccountResponse[] created once under the common lock.
         */
        public static AccountResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AccountResponse[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile AccountResponse[] _emptyArray;

        // optional bool success = 1;
        public boolean success;

        // optional uint32 code = 2;
        public int code;

        // optional string text = 3;
        public String text;

        // optional bool guest = 4;
        public boolean guest;

        // optional uint32 uid = 5;
        public int uid;

        // optional string accessToken = 6;
        public String accessToken;

        // optional string refreshToken = 7;
        public String refreshToken;

        // optional int64 time = 8;
        public long time;

        // optional int64 deadline = 9;
        public long deadline;

        /**
         * Starts with nine default fields.
         */
        public AccountResponse() {
            clear();
        }

        /**
         * Booleans default to false, numbers to 0 or 0L, strings to "".
         */
        public AccountResponse clear() {
            success = false;
            code = 0;
            text = "";
            guest = false;
            uid = 0;
            accessToken = "";
            refreshToken = "";
            time = 0L;
            deadline = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 9 in order; fields 4 to 9 carry the same kinds of values as
         * MSGAccount's fields 1 to 6, but at different numbers, so the two messages cannot be read
         * as each other.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.success) {
                output.writeBool(1, this.success);
            }
            if (this.code != 0) {
                output.writeUInt32(2, this.code);
            }
            if (!this.text.equals("")) {
                output.writeString(3, this.text);
            }
            if (this.guest) {
                output.writeBool(4, this.guest);
            }
            if (this.uid != 0) {
                output.writeUInt32(5, this.uid);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(6, this.accessToken);
            }
            if (!this.refreshToken.equals("")) {
                output.writeString(7, this.refreshToken);
            }
            if (this.time != 0L) {
                output.writeInt64(8, this.time);
            }
            if (this.deadline != 0L) {
                output.writeInt64(9, this.deadline);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; guest = true adds 2 bytes and uid = 1 adds 2.
            int size = super.computeSerializedSize();
            if (this.success) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
            }
            if (this.code != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.code);
            }
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.text);
            }
            if (this.guest) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.guest);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.uid);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.accessToken);
            }
            if (!this.refreshToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.refreshToken);
            }
            if (this.time != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.time);
            }
            if (this.deadline != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, this.deadline);
            }
            return size;
        }

        @Override
        public AccountResponse mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 success, 16 code, 26 text, 32 guest, 40 uid, 50 accessToken, 58 refreshToken,
            // 64 time, 72 deadline.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.success = input.readBool();

                        break;
                    }
                    case 16: {
                        this.code = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.text = input.readString();

                        break;
                    }
                    case 32: {
                        // Any non-zero varint reads as true for guest.
                        this.guest = input.readBool();

                        break;
                    }
                    case 40: {
                        this.uid = input.readUInt32();

                        break;
                    }
                    case 50: {
                        this.accessToken = input.readString();

                        break;
                    }
                    case 58: {
                        this.refreshToken = input.readString();

                        break;
                    }
                    case 64: {
                        this.time = input.readInt64();

                        break;
                    }
                    case 72: {
                        this.deadline = input.readInt64();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole AccountResponse from a byte array.
         */
        public static AccountResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AccountResponse(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static AccountResponse parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AccountResponse().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code GuestRequest}
     */
    public  final class GuestRequest extends
            MessageNano {
        /**
         * Shared zero-length GuestRequest[] created once under the common lock.
         */
        public static GuestRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GuestRequest[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile GuestRequest[] _emptyArray;

        // optional uint32 game = 1;
        public int game;

        // optional string imei = 2;
        public String imei;

        // optional string clientSecret = 4;
        public String clientSecret;

        // optional uint32 lang = 5;
        public int lang;

        // optional uint32 os = 6;
        public int os;

        // optional string version = 7;
        public String version;

        // optional string channelId = 8;
        public String channelId;

        /**
         * Starts with seven default fields.
         */
        public GuestRequest() {
            clear();
        }

        /**
         * Field number 3 is unused; clientSecret is field 4 even though it is reset before imei,
         * field 2.
         */
        public GuestRequest clear() {
            game = 0;
            clientSecret = "";
            imei = "";
            lang = 0;
            os = 0;
            version = "";
            channelId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes game, imei, clientSecret, lang, os, version and channelId under tags 8, 18, 34,
         * 40, 48, 58 and 66.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.game != 0) {
                output.writeUInt32(1, this.game);
            }
            if (!this.imei.equals("")) {
                output.writeString(2, this.imei);
            }
            if (!this.clientSecret.equals("")) {
                output.writeString(4, this.clientSecret);
            }
            if (this.lang != 0) {
                output.writeUInt32(5, this.lang);
            }
            if (this.os != 0) {
                output.writeUInt32(6, this.os);
            }
            if (!this.version.equals("")) {
                output.writeString(7, this.version);
            }
            if (!this.channelId.equals("")) {
                output.writeString(8, this.channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; version "2.1.0" adds 1 + 1 + 5 = 7 bytes.
            int size = super.computeSerializedSize();
            if (this.game != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.game);
            }
            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.imei);
            }
            if (!this.clientSecret.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.clientSecret);
            }
            if (this.lang != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.lang);
            }
            if (this.os != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, this.os);
            }
            if (!this.version.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.version);
            }
            if (!this.channelId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, this.channelId);
            }
            return size;
        }

        @Override
        public GuestRequest mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Dispatches on the seven tags written by writeTo; a field-3 entry is skipped as
            // unknown.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.game = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.imei = input.readString();

                        break;
                    }
                    case 34: {
                        this.clientSecret = input.readString();

                        break;
                    }
                    case 40: {
                        this.lang = input.readUInt32();

                        break;
                    }
                    case 48: {
                        this.os = input.readUInt32();

                        break;
                    }
                    case 58: {
                        this.version = input.readString();

                        break;
                    }
                    case 66: {
                        this.channelId = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a whole GuestRequest from a byte array.
         */
        public static GuestRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GuestRequest(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static GuestRequest parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GuestRequest().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code MAvatarUploadSign}
     */
    public  final class MAvatarUploadSign extends
            MessageNano {
        /**
         * Shared zero-length MAvatarUploadSign[] created once under the common lock.
         */
        public static MAvatarUploadSign[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MAvatarUploadSign[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile MAvatarUploadSign[] _emptyArray;

        // optional string sign = 1;
        public String sign;

        // optional int32 deadline = 2;
        public int deadline;

        /**
         * Starts with sign "" and deadline 0.
         */
        public MAvatarUploadSign() {
            clear();
        }

        /**
         * Embedded in CAPreregisterResp, AvatarUploadSignResp, FBAuthResponse and WBAuthResponse;
         * those parents reach it through readMessage and writeMessage.
         */
        public MAvatarUploadSign clear() {
            sign = "";
            deadline = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes sign under tag 10 and deadline under tag 16; deadline is a signed int32, so a
         * negative value costs 11 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.sign.equals("")) {
                output.writeString(1, this.sign);
            }
            if (this.deadline != 0) {
                output.writeInt32(2, this.deadline);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This count becomes the length prefix the parent writes, so it must match writeTo
            // byte for byte.
            int size = super.computeSerializedSize();
            if (!this.sign.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sign);
            }
            if (this.deadline != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.deadline);
            }
            return size;
        }

        @Override
        public MAvatarUploadSign mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 10 is sign and 16 is deadline; inside a parent the loop ends at the nested
            // length limit.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.sign = input.readString();

                        break;
                    }
                    case 16: {
                        this.deadline = input.readInt32();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a standalone MAvatarUploadSign from a byte array.
         */
        public static MAvatarUploadSign parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MAvatarUploadSign(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static MAvatarUploadSign parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MAvatarUploadSign().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code Error}
     */
    public  final class Error extends
            MessageNano {
        /**
         * Shared zero-length Error[] created once under the common lock.
         */
        public static Error[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Error[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile Error[] _emptyArray;

        // optional uint32 code = 1;
        public int code;

        // optional string detail = 2;
        public String detail;

        /**
         * Starts with code 0 and detail "".
         */
        public Error() {
            clear();
        }

        /**
         * An Error with both fields at default serializes to zero bytes, yet a parent still writes
         * it as a two-byte entry because the parent tests for null, not for content.
         */
        public Error clear() {
            code = 0;
            detail = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes code under tag 8 as an unsigned varint and detail under tag 18, each only when
         * non-default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.code != 0) {
                output.writeUInt32(1, this.code);
            }
            if (!this.detail.equals("")) {
                output.writeString(2, this.detail);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // For code = 300: 1 tag byte + 2 varint bytes = 3; detail adds its tag, length and
            // UTF-8 bytes.
            int size = super.computeSerializedSize();
            if (this.code != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.code);
            }
            if (!this.detail.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.detail);
            }
            return size;
        }

        @Override
        public Error mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tag 8 is code and 18 is detail; embedded in most responses here, it is read within
            // the parent's length limit.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.code = input.readUInt32();

                        break;
                    }
                    case 18: {
                        this.detail = input.readString();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a standalone Error from a byte array.
         */
        public static Error parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Error(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static Error parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Error().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code MSGAccount}
     */
    public  final class MSGAccount extends
            MessageNano {
        /**
         * Shared zero-length MSGAccount[] created once under the common lock.
         */
        public static MSGAccount[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MSGAccount[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Volatile backing field.
         */
        private static volatile MSGAccount[] _emptyArray;

        // optional bool guest = 1;
        public boolean guest;

        // optional uint32 uid = 2;
        public int uid;

        // optional string accessToken = 3;
        public String accessToken;

        // optional string refreshToken = 4;
        public String refreshToken;

        // optional int64 time = 5;
        public long time;

        // optional int64 deadline = 6;
        public long deadline;

        /**
         * Starts with six default fields.
         */
        public MSGAccount() {
            clear();
        }

        /**
         * Embedded in AppStartEventResp, FBAuthResponse, WBAuthResponse, CALoginResponse and
         * AccountRegisterResp, each of which merges repeated entries into one instance.
         */
        public MSGAccount clear() {
            guest = false;
            uid = 0;
            accessToken = "";
            refreshToken = "";
            time = 0L;
            deadline = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes guest, uid, accessToken, refreshToken, time and deadline under tags 8, 16, 26,
         * 34, 40 and 48, each only when non-default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.guest) {
                output.writeBool(1, this.guest);
            }
            if (this.uid != 0) {
                output.writeUInt32(2, this.uid);
            }
            if (!this.accessToken.equals("")) {
                output.writeString(3, this.accessToken);
            }
            if (!this.refreshToken.equals("")) {
                output.writeString(4, this.refreshToken);
            }
            if (this.time != 0L) {
                output.writeInt64(5, this.time);
            }
            if (this.deadline != 0L) {
                output.writeInt64(6, this.deadline);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Parents write this count as the length prefix, so it must equal what writeTo emits;
            // time = 1000 adds 3 bytes with its tag.
            int size = super.computeSerializedSize();
            if (this.guest) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.guest);
            }
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.uid);
            }
            if (!this.accessToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.accessToken);
            }
            if (!this.refreshToken.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.refreshToken);
            }
            if (this.time != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.time);
            }
            if (this.deadline != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.deadline);
            }
            return size;
        }

        @Override
        public MSGAccount mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 guest, 16 uid, 26 accessToken, 34 refreshToken, 40 time, 48 deadline.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.guest = input.readBool();

                        break;
                    }
                    case 16: {
                        this.uid = input.readUInt32();

                        break;
                    }
                    case 26: {
                        this.accessToken = input.readString();

                        break;
                    }
                    case 34: {
                        this.refreshToken = input.readString();

                        break;
                    }
                    case 40: {
                        // time and deadline are read as full 64-bit varints into long fields.
                        this.time = input.readInt64();

                        break;
                    }
                    case 48: {
                        this.deadline = input.readInt64();

                        break;
                    }
                }
            }
        }

        /**
         * Parses a standalone MSGAccount from a byte array.
         */
        public static MSGAccount parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MSGAccount(), data);
        }

        /**
         * Stream variant reading until a zero tag.
         */
        public static MSGAccount parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MSGAccount().mergeFrom(input);
        }
    }

}

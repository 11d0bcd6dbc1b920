package agentd.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Holds every message type of this schema as a nested class. Classes nested in an interface are
 * implicitly public and static, so each one is used as Agentd.Name with no outer instance.
 */
public interface Agentd {

    /**
     * Protobuf type {@code ACAllAward}
     */
    public  final class ACAllAward extends
            MessageNano {
        /**
         * ACAllAward pairs a list of Award entries with a credit count. emptyArray hands out one
         * zero-length array per type, shared by every instance. A length-0 array has no slots to
         * change, so sharing it is harmless and saves an allocation each time a repeated field is
         * cleared.
         */
        public static ACAllAward[] emptyArray() {
            // The first null check runs without the lock. Once the array exists, each call costs
            // only a volatile read.
            if (_emptyArray == null) {
                // The lock is one object shared by all message types in the library. Two threads
                // racing on first use therefore build the array only once.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock, because another thread may have assigned the
                    // array between the unlocked check and taking the lock.
                    if (_emptyArray == null) {
                        _emptyArray = new ACAllAward[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * volatile makes the assignment inside the lock visible to threads on the unlocked fast
         * path. Without it, a thread could see a stale null and run the initialisation again.
         */
        private static volatile ACAllAward[] _emptyArray;

        // repeated Award awards = 1;

        public Award[] awards;

        // optional int32 credit = 2;
        public int credit;

        /**
         * Runs clear() so awards starts as the shared empty array and credit as 0, never as an
         * uninitialised null array.
         */
        public ACAllAward() {
            clear();
        }

        /**
         * Resets every field to its default and returns this so calls can be chained, as in
         * msg.clear().mergeFrom(input). Call it before reusing an instance for a new message,
         * because mergeFrom appends to awards rather than replacing it.
         */
        public ACAllAward clear() {
            awards = Award.emptyArray();
            credit = 0;
            // -1 marks the cached serialized size as unknown. The next size query then recomputes
            // it instead of returning a length that belongs to the old field values.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending field-number order. A field holding its default (empty list,
         * credit 0) is left out, so a receiver cannot tell a credit of 0 from a missing credit.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A null array is accepted here and treated like an empty one, so assigning null to
            // awards does not break serialization.
            if (this.awards != null && this.awards.length > 0) {
                for (int i = 0; i < this.awards.length; i++) {
                    Award element = this.awards[i];
                    // Null slots are skipped rather than written as empty messages. An array {a,
                    // null, b} goes out as two entries, so the receiver sees the later entries
                    // move down one index.
                    if (element != null) {
                        // Each Award is written as its own field-1 record: tag byte 10, a length
                        // varint, then the Award bytes. There is no count prefix; the receiver
                        // rebuilds the list by collecting every field-1 record.
                        output.writeMessage(1, element);
                    }
                }
            }
            // A negative credit is still written. As an int32 varint it costs ten bytes after the
            // tag, because the value is sign-extended to 64 bits.
            if (this.credit != 0) {
                output.writeInt32(2, this.credit);
            }
            super.writeTo(output);
        }

        /**
         * Must apply exactly the same skip conditions as writeTo. A parent message writes this
         * size as a length prefix before calling writeTo, so any mismatch corrupts every field
         * that follows in the stream.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.awards != null && this.awards.length > 0) {
                for (int i = 0; i < this.awards.length; i++) {
                    Award element = this.awards[i];
                    if (element != null) {
                        // computeMessageSize counts the tag, the length varint and the body. An
                        // Award whose body is 5 bytes costs 1 + 1 + 5 = 7 bytes.
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (this.credit != 0) {
                // Example: credit 300 costs 1 tag byte plus 2 varint bytes (0xAC 0x02), 3 bytes in
                // all. Credit -1 costs 1 + 10 = 11 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.credit);
            }
            return size;
        }

        /**
         * Merges the input into this instance. A scalar field keeps the last occurrence read; a
         * repeated field is appended to what is already there. Parsing stops at tag 0 (end of
         * input, or of a length-limited sub-message), or when parseUnknownField reports an
         * end-group tag.
         */
        @Override
        public ACAllAward mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // Each tag is (field number << 3) | wire type. So 10 is field 1 length-delimited
                // and 16 is field 2 varint.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when no bytes remain inside the current limit, which is
                    // the normal way out of this loop.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped, including a known field number that arrives
                        // with a different wire type, so older readers accept data from newer
                        // writers. A false result means an end-group tag was consumed and this
                        // message is finished.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts how many field-1 records follow back to back, starting with the
                        // one whose tag was just read, then rewinds so the loop below can read
                        // them. Three consecutive awards give arrayLength 3.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // Starting i at the existing length makes the new entries append. With 2
                        // awards already present and arrayLength 3, newArray has 5 slots and the
                        // new entries fill indices 2 to 4.
                        int i = this.awards == null ? 0 : this.awards.length;
                        Award[] newArray = new Award[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.awards, 0, newArray, 0, i);
                        }
                        // Stops one short of the end because each pass consumes the next tag.
                        // getRepeatedFieldArrayLength has already established that this tag is
                        // another 10.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Award();
                            input.readMessage(newArray[i]);
                            // The tag read here is discarded; its value is already known to be 10.
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new Award();
                        // The last entry is read without consuming the tag after it. That tag is
                        // left for the outer loop's readTag, since it may belong to a different
                        // field.
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every entry has parsed. If readMessage
                        // throws midway, awards still holds the previous array.
                        this.awards = newArray;
                        break;
                    }
                    case 16: {
                        // A later occurrence of field 2 overwrites an earlier one. readInt32 keeps
                        // only the low 32 bits of the varint.
                        this.credit = input.readInt32();

                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException for malformed or truncated bytes. An empty
         * array yields an instance holding all defaults.
         */
        public static ACAllAward parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACAllAward(), data);
        }

        /**
         * Reads from the given stream until tag 0 or an end-group tag, so the caller sets the
         * limit. Without a limit, it consumes everything left in the stream.
         */
        public static ACAllAward parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACAllAward().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACChallengeAccept}
     */
    public  final class ACChallengeAccept extends
            MessageNano {
        /**
         * ACChallengeAccept carries two int32 values, credit and remainingTime, on fields 1 and 2.
         * Its shared empty array uses the same lazy, double-checked setup as every other type in
         * this file.
         */
        public static ACChallengeAccept[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACChallengeAccept[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACChallengeAccept[] _emptyArray;

        // optional int32 credit = 1;
        public int credit;

        // optional int32 remainingTime = 2;
        public int remainingTime;

        public ACChallengeAccept() {
            clear();
        }

        /**
         * Both fields return to 0, the same value writeTo omits, so a cleared instance writes no
         * bytes of its own.
         */
        public ACChallengeAccept clear() {
            credit = 0;
            remainingTime = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * With both fields at 0 nothing is written. On the wire the message then looks the same as
         * one that was never filled in.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.credit != 0) {
                output.writeInt32(1, this.credit);
            }
            if (this.remainingTime != 0) {
                output.writeInt32(2, this.remainingTime);
            }
            super.writeTo(output);
        }

        /**
         * Example: credit 50 and remainingTime 120 cost 2 + 2 = 4 bytes. Each value below 128 fits
         * in one varint byte after a one-byte tag.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.credit);
            }
            if (this.remainingTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.remainingTime);
            }
            return size;
        }

        /**
         * Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint. The default branch skips
         * any other tag.
         */
        @Override
        public ACChallengeAccept mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.credit = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.remainingTime = input.readInt32();

                        break;
                    }
                }
            }
        }

        /**
         * An empty byte array parses to credit 0 and remainingTime 0 without error.
         */
        public static ACChallengeAccept parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACChallengeAccept(), data);
        }

        public static ACChallengeAccept parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACChallengeAccept().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACChallengeHistory}
     */
    public  final class ACChallengeHistory extends
            MessageNano {
        /**
         * ACChallengeHistory describes one challenge: ids, a stake, a status, two scores, a
         * remaining time and three free-text strings. It is the info field of LCChallengeInfoGet
         * and the entry type of ACChallengeHistoryList.
         */
        public static ACChallengeHistory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACChallengeHistory[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACChallengeHistory[] _emptyArray;

        // optional int32 challengeId = 1;
        public int challengeId;

        // optional bool challenger = 2;
        public boolean challenger;

        // optional int32 target = 3;
        public int target;

        // optional string nickname = 4;
        public String nickname;

        // optional string icon = 5;
        public String icon;

        // optional int32 stake = 6;
        public int stake;

        // optional string manifesto = 7;
        public String manifesto;

        // optional int32 status = 8;
        public int status;

        // optional int32 oneselfScore = 9;
        public int oneselfScore;

        // optional int32 targetScore = 10;
        public int targetScore;

        // optional int32 remainingTime = 11;
        public int remainingTime;

        public ACChallengeHistory() {
            clear();
        }

        /**
         * Strings reset to "" rather than null because writeTo and computeSerializedSize call
         * equals on them directly. Assigning null to nickname, icon or manifesto makes both
         * methods throw NullPointerException.
         */
        public ACChallengeHistory clear() {
            challengeId = 0;
            challenger = false;
            target = 0;
            nickname = "";
            icon = "";
            stake = 0;
            manifesto = "";
            status = 0;
            oneselfScore = 0;
            targetScore = 0;
            remainingTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.challengeId != 0) {
                output.writeInt32(1, this.challengeId);
            }
            // A bool is written only when true, so false is carried by its absence. When present
            // it costs 1 tag byte plus 1 value byte.
            if (this.challenger) {
                output.writeBool(2, this.challenger);
            }
            if (this.target != 0) {
                output.writeInt32(3, this.target);
            }
            // Only the exact empty string is skipped; a string of spaces is still written.
            if (!this.nickname.equals("")) {
                output.writeString(4, this.nickname);
            }
            if (!this.icon.equals("")) {
                output.writeString(5, this.icon);
            }
            if (this.stake != 0) {
                output.writeInt32(6, this.stake);
            }
            if (!this.manifesto.equals("")) {
                output.writeString(7, this.manifesto);
            }
            if (this.status != 0) {
                output.writeInt32(8, this.status);
            }
            if (this.oneselfScore != 0) {
                output.writeInt32(9, this.oneselfScore);
            }
            if (this.targetScore != 0) {
                output.writeInt32(10, this.targetScore);
            }
            if (this.remainingTime != 0) {
                output.writeInt32(11, this.remainingTime);
            }
            super.writeTo(output);
        }

        /**
         * Every condition here mirrors one in writeTo. Adding a field to one method but not the
         * other breaks the length prefix that a parent such as ACChallengeHistoryList writes for
         * this entry.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.challengeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.challengeId);
            }
            if (this.challenger) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, this.challenger);
            }
            if (this.target != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.target);
            }
            if (!this.nickname.equals("")) {
                // computeStringSize counts UTF-8 bytes, not chars. A nickname of 4 characters
                // needing 3 bytes each costs 1 tag + 1 length + 12 = 14 bytes.
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.nickname);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.icon);
            }
            if (this.stake != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.stake);
            }
            if (!this.manifesto.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.manifesto);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.status);
            }
            if (this.oneselfScore != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, this.oneselfScore);
            }
            if (this.targetScore != 0) {
                // Field 10 still fits a one-byte tag, because tags stay single-byte up to field
                // 15: (10 << 3) | 0 = 80.
                size += CodedOutputByteBufferNano
                        .computeInt32Size(10, this.targetScore);
            }
            if (this.remainingTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(11, this.remainingTime);
            }
            return size;
        }

        /**
         * Tags 8, 16, 24, 48, 64, 72, 80 and 88 are the varint fields 1, 2, 3, 6, 8, 9, 10 and 11.
         * Tags 34, 42 and 58 are the length-delimited string fields 4, 5 and 7.
         */
        @Override
        public ACChallengeHistory mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.challengeId = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.challenger = input.readBool();

                        break;
                    }
                    case 24: {
                        this.target = input.readInt32();

                        break;
                    }
                    case 34: {
                        // readString decodes UTF-8. A later nickname record replaces an earlier
                        // one rather than adding to it.
                        this.nickname = input.readString();

                        break;
                    }
                    case 42: {
                        this.icon = input.readString();

                        break;
                    }
                    case 48: {
                        this.stake = input.readInt32();

                        break;
                    }
                    case 58: {
                        this.manifesto = input.readString();

                        break;
                    }
                    case 64: {
                        this.status = input.readInt32();

                        break;
                    }
                    case 72: {
                        this.oneselfScore = input.readInt32();

                        break;
                    }
                    case 80: {
                        this.targetScore = input.readInt32();

                        break;
                    }
                    case 88: {
                        this.remainingTime = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static ACChallengeHistory parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACChallengeHistory(), data);
        }

        public static ACChallengeHistory parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACChallengeHistory().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACChallengeHistoryList}
     */
    public  final class ACChallengeHistoryList extends
            MessageNano {
        /**
         * ACChallengeHistoryList wraps a list of ACChallengeHistory entries together with a credit
         * count. Each entry travels as its own field-1 record.
         */
        public static ACChallengeHistoryList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACChallengeHistoryList[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACChallengeHistoryList[] _emptyArray;

        // repeated ACChallengeHistory histories = 1;

        public ACChallengeHistory[] histories;

        // optional int32 credit = 2;
        public int credit;

        public ACChallengeHistoryList() {
            clear();
        }

        /**
         * histories resets to the shared empty array, so a cleared list has length 0 rather than
         * being null.
         */
        public ACChallengeHistoryList clear() {
            histories = ACChallengeHistory.emptyArray();
            credit = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Each non-null entry is written with its own length prefix. A null slot adds no bytes
            // and drops out of the list the receiver rebuilds.
            if (this.histories != null && this.histories.length > 0) {
                for (int i = 0; i < this.histories.length; i++) {
                    ACChallengeHistory element = this.histories[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.credit != 0) {
                output.writeInt32(2, this.credit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Summing computeMessageSize for each element also stores each element's cached size.
            // writeTo then reads that cached size back when it writes the length prefixes.
            if (this.histories != null && this.histories.length > 0) {
                for (int i = 0; i < this.histories.length; i++) {
                    ACChallengeHistory element = this.histories[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.credit);
            }
            return size;
        }

        @Override
        public ACChallengeHistoryList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 10 (field 1, length-delimited) starts a run of history entries. Entries
                    // already in histories are kept, and the new ones go after them.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.histories == null ? 0 : this.histories.length;
                        ACChallengeHistory[] newArray = new ACChallengeHistory[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.histories, 0, newArray, 0, i);
                        }
                        // For a run of one entry this loop does not execute. The single entry is
                        // read below without consuming the next tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ACChallengeHistory();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ACChallengeHistory();
                        input.readMessage(newArray[i]);
                        this.histories = newArray;
                        break;
                    }
                    case 16: {
                        // Tag 16 is field 2 as a varint.
                        this.credit = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static ACChallengeHistoryList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACChallengeHistoryList(), data);
        }

        public static ACChallengeHistoryList parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACChallengeHistoryList().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACChallengeInvite}
     */
    public  final class ACChallengeInvite extends
            MessageNano {
        /**
         * ACChallengeInvite holds a challenge id and a credit count, both int32 varints, on fields
         * 1 and 2.
         */
        public static ACChallengeInvite[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACChallengeInvite[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACChallengeInvite[] _emptyArray;

        // optional int32 challengeId = 1;
        public int challengeId;

        // optional int32 credit = 2;
        public int credit;

        public ACChallengeInvite() {
            clear();
        }

        public ACChallengeInvite clear() {
            challengeId = 0;
            credit = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A challengeId of 0 is not sent, so the receiver cannot tell id 0 apart from no id at
            // all.
            if (this.challengeId != 0) {
                output.writeInt32(1, this.challengeId);
            }
            if (this.credit != 0) {
                output.writeInt32(2, this.credit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: challengeId 1000 costs 1 tag byte plus 2 varint bytes, and credit 5 costs 2
            // bytes, 5 in total.
            int size = super.computeSerializedSize();
            if (this.challengeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.challengeId);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.credit);
            }
            return size;
        }

        @Override
        public ACChallengeInvite mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // If challengeId appears twice, the last value wins.
                    case 8: {
                        this.challengeId = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.credit = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static ACChallengeInvite parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACChallengeInvite(), data);
        }

        public static ACChallengeInvite parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACChallengeInvite().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACChallengeResult}
     */
    public  final class ACChallengeResult extends
            MessageNano {
        /**
         * ACChallengeResult reports a win flag together with credit and stake, on fields 1 to 3.
         */
        public static ACChallengeResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACChallengeResult[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACChallengeResult[] _emptyArray;

        // optional bool win = 1;
        public boolean win;

        // optional int32 credit = 2;
        public int credit;

        // optional int32 stake = 3;
        public int stake;

        public ACChallengeResult() {
            clear();
        }

        /**
         * win resets to false, its default, so it is never written. A lost challenge with credit
         * and stake at 0 serializes to nothing.
         */
        public ACChallengeResult clear() {
            win = false;
            credit = 0;
            stake = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.win) {
                output.writeBool(1, this.win);
            }
            if (this.credit != 0) {
                output.writeInt32(2, this.credit);
            }
            if (this.stake != 0) {
                output.writeInt32(3, this.stake);
            }
            super.writeTo(output);
        }

        /**
         * Example: win true, credit 10 and stake 3 cost 2 + 2 + 2 = 6 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.win) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.win);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.credit);
            }
            if (this.stake != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.stake);
            }
            return size;
        }

        @Override
        public ACChallengeResult mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // readBool treats any non-zero varint as true.
                    case 8: {
                        this.win = input.readBool();

                        break;
                    }
                    case 16: {
                        this.credit = input.readInt32();

                        break;
                    }
                    case 24: {
                        this.stake = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static ACChallengeResult parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACChallengeResult(), data);
        }

        public static ACChallengeResult parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACChallengeResult().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACGameRefer}
     */
    public  final class ACGameRefer extends
            MessageNano {
        /**
         * ACGameRefer refers to a game by id, with a display name, icon, package name and two
         * flags. It is the entry type of the games lists in ACUserBase and LCUserProfile.
         */
        public static ACGameRefer[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACGameRefer[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACGameRefer[] _emptyArray;

        // optional int32 gameId = 1;
        public int gameId;

        // optional string name = 2;
        public String name;

        // optional string icon = 3;
        public String icon;

        // optional string pkgName = 4;
        public String pkgName;

        // optional bool played = 5;
        public boolean played;

        // optional bool ranked = 6;
        public boolean ranked;

        public ACGameRefer() {
            clear();
        }

        /**
         * name, icon and pkgName must stay non-null after clearing or assignment, because
         * serialization calls equals on them.
         */
        public ACGameRefer clear() {
            gameId = 0;
            name = "";
            icon = "";
            pkgName = "";
            played = false;
            ranked = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Fields go out in number order 1 to 6. played and ranked appear only when true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameId != 0) {
                output.writeInt32(1, this.gameId);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.icon.equals("")) {
                output.writeString(3, this.icon);
            }
            if (!this.pkgName.equals("")) {
                output.writeString(4, this.pkgName);
            }
            if (this.played) {
                output.writeBool(5, this.played);
            }
            if (this.ranked) {
                output.writeBool(6, this.ranked);
            }
            super.writeTo(output);
        }

        /**
         * Example: gameId 7, name "abc" and played true give 2 + (1 + 1 + 3) + 2 = 9 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.gameId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.gameId);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.icon);
            }
            if (!this.pkgName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.pkgName);
            }
            if (this.played) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.played);
            }
            if (this.ranked) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.ranked);
            }
            return size;
        }

        /**
         * Tags 18, 26 and 34 are the string fields 2 to 4. Tags 40 and 48 are the bool fields 5
         * and 6.
         */
        @Override
        public ACGameRefer mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.gameId = input.readInt32();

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
                        this.pkgName = input.readString();

                        break;
                    }
                    case 40: {
                        this.played = input.readBool();

                        break;
                    }
                    case 48: {
                        this.ranked = input.readBool();

                        break;
                    }
                }
            }
        }

        public static ACGameRefer parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACGameRefer(), data);
        }

        public static ACGameRefer parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACGameRefer().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACMailAchieve}
     */
    public  final class ACMailAchieve extends
            MessageNano {
        /**
         * ACMailAchieve carries a string-to-int32 resources map and a removed flag.
         */
        public static ACMailAchieve[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACMailAchieve[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACMailAchieve[] _emptyArray;

        // map<string, int32> resources = 1;
        public java.util.Map<String, Integer> resources;

        // optional bool removed = 2;
        public boolean removed;

        public ACMailAchieve() {
            clear();
        }

        /**
         * The map resets to null, not to an empty map. Code that reads resources must allow for
         * null whenever no entry was received.
         */
        public ACMailAchieve clear() {
            resources = null;
            removed = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A null map writes nothing. A non-null map writes one field-1 record per entry, each
            // a small nested message with the key as field 1 and the value as field 2. An empty
            // map also writes nothing, so the receiver sees null either way.
            if (this.resources != null) {
                InternalNano.serializeMapField(
                        output, this.resources, 1,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.removed) {
                output.writeBool(2, this.removed);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: one entry "gold" to 10 has a body of key (1 + 1 + 4) plus value (1 + 1) = 8
            // bytes. The record adds a tag and a length byte: 10 bytes.
            if (this.resources != null) {
                size += InternalNano.computeMapFieldSize(
                        this.resources, 1,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.removed) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.removed);
            }
            return size;
        }

        @Override
        public ACMailAchieve mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // The factory is fetched once per call and supplies the map instance when the first
            // entry arrives.
            MapFactories.MapFactory mapFactory =
                    MapFactories.getMapFactory();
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
                        // Creates the map on the first entry and reuses it afterwards. Inside each
                        // entry, 10 is the key tag (field 1, string) and 16 the value tag (field
                        // 2, varint). The null argument is the holder used only for message-typed
                        // values, which an int32 value does not need. If a key appears twice, the
                        // later entry's value wins.
                        this.resources = InternalNano.mergeMapEntry(
                                input, this.resources, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                    case 16: {
                        // This tag 16 is field 2 of ACMailAchieve itself. The 16 passed to
                        // mergeMapEntry above applies only inside a map entry.
                        this.removed = input.readBool();

                        break;
                    }
                }
            }
        }

        public static ACMailAchieve parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACMailAchieve(), data);
        }

        public static ACMailAchieve parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACMailAchieve().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACMailBody}
     */
    public  final class ACMailBody extends
            MessageNano {
        /**
         * ACMailBody names a related game by id, name and icon, on fields 1 to 3.
         */
        public static ACMailBody[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACMailBody[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACMailBody[] _emptyArray;

        // optional int32 relatedGameId = 1;
        public int relatedGameId;

        // optional string relatedGameName = 2;
        public String relatedGameName;

        // optional string relatedGameIcon = 3;
        public String relatedGameIcon;

        public ACMailBody() {
            clear();
        }

        /**
         * The two strings reset to "" and must not be set to null.
         */
        public ACMailBody clear() {
            relatedGameId = 0;
            relatedGameName = "";
            relatedGameIcon = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.relatedGameId != 0) {
                output.writeInt32(1, this.relatedGameId);
            }
            if (!this.relatedGameName.equals("")) {
                output.writeString(2, this.relatedGameName);
            }
            if (!this.relatedGameIcon.equals("")) {
                output.writeString(3, this.relatedGameIcon);
            }
            super.writeTo(output);
        }

        /**
         * Example: relatedGameId 42, relatedGameName "Go" and an empty icon give 2 + 4 = 6 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.relatedGameId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.relatedGameId);
            }
            if (!this.relatedGameName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.relatedGameName);
            }
            if (!this.relatedGameIcon.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.relatedGameIcon);
            }
            return size;
        }

        @Override
        public ACMailBody mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1. Tags 18 and 26 read the string fields 2 and 3.
                    case 8: {
                        this.relatedGameId = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.relatedGameName = input.readString();

                        break;
                    }
                    case 26: {
                        this.relatedGameIcon = input.readString();

                        break;
                    }
                }
            }
        }

        public static ACMailBody parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACMailBody(), data);
        }

        public static ACMailBody parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACMailBody().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACMailBrief}
     */
    public  final class ACMailBrief extends
            MessageNano {
        /**
         * ACMailBrief summarises one mail: id, type, title, content, timestamps, icon and two
         * flags. time and deadline are 64-bit; remainTime is 32-bit.
         */
        public static ACMailBrief[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACMailBrief[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACMailBrief[] _emptyArray;

        // optional int32 mailId = 1;
        public int mailId;

        // optional int32 mailType = 2;
        public int mailType;

        // optional string title = 3;
        public String title;

        // optional string content = 4;
        public String content;

        // optional int64 time = 5;
        public long time;

        // optional string icon = 6;
        public String icon;

        // optional bool attachment = 7;
        public boolean attachment;

        // optional bool readed = 8;
        public boolean readed;

        // optional int32 remainTime = 9;
        public int remainTime;

        // optional int64 deadline = 10;
        public long deadline;

        public ACMailBrief() {
            clear();
        }

        /**
         * The long fields reset to 0L and are then left out on write, so a time of 0 is the same
         * as no time.
         */
        public ACMailBrief clear() {
            mailId = 0;
            mailType = 0;
            title = "";
            content = "";
            time = 0L;
            icon = "";
            attachment = false;
            readed = false;
            remainTime = 0;
            deadline = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.mailId != 0) {
                output.writeInt32(1, this.mailId);
            }
            if (this.mailType != 0) {
                output.writeInt32(2, this.mailType);
            }
            if (!this.title.equals("")) {
                output.writeString(3, this.title);
            }
            if (!this.content.equals("")) {
                output.writeString(4, this.content);
            }
            // An int64 varint takes up to 10 bytes. A positive value below 2^35 fits in at most 5.
            if (this.time != 0L) {
                output.writeInt64(5, this.time);
            }
            if (!this.icon.equals("")) {
                output.writeString(6, this.icon);
            }
            if (this.attachment) {
                output.writeBool(7, this.attachment);
            }
            if (this.readed) {
                output.writeBool(8, this.readed);
            }
            if (this.remainTime != 0) {
                output.writeInt32(9, this.remainTime);
            }
            if (this.deadline != 0L) {
                output.writeInt64(10, this.deadline);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mailId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mailId);
            }
            if (this.mailType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.mailType);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
            }
            if (!this.content.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.content);
            }
            // Example: time 1000000000 lies between 2^28 and 2^35, so it costs 1 tag byte plus 5
            // varint bytes, 6 bytes in all.
            if (this.time != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.time);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.icon);
            }
            if (this.attachment) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(7, this.attachment);
            }
            if (this.readed) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.readed);
            }
            if (this.remainTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, this.remainTime);
            }
            if (this.deadline != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(10, this.deadline);
            }
            return size;
        }

        /**
         * Tags 40 and 80 are the int64 fields 5 and 10. Tags 56 and 64 are the bool fields 7 and
         * 8, and tag 72 is the int32 field 9.
         */
        @Override
        public ACMailBrief mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.mailId = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.mailType = input.readInt32();

                        break;
                    }
                    case 26: {
                        this.title = input.readString();

                        break;
                    }
                    case 34: {
                        this.content = input.readString();

                        break;
                    }
                    case 40: {
                        this.time = input.readInt64();

                        break;
                    }
                    case 50: {
                        this.icon = input.readString();

                        break;
                    }
                    case 56: {
                        this.attachment = input.readBool();

                        break;
                    }
                    case 64: {
                        // readed is read as a bool; any non-zero varint sets it.
                        this.readed = input.readBool();

                        break;
                    }
                    case 72: {
                        this.remainTime = input.readInt32();

                        break;
                    }
                    case 80: {
                        this.deadline = input.readInt64();

                        break;
                    }
                }
            }
        }

        public static ACMailBrief parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACMailBrief(), data);
        }

        public static ACMailBrief parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACMailBrief().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACMailList}
     */
    public  final class ACMailList extends
            MessageNano {
        /**
         * ACMailList is a page of ACMailBrief entries with an int64 ts on field 2.
         */
        public static ACMailList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACMailList[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACMailList[] _emptyArray;

        // repeated ACMailBrief mails = 1;

        public ACMailBrief[] mails;

        // optional int64 ts = 2;
        public long ts;

        public ACMailList() {
            clear();
        }

        /**
         * mails resets to the shared empty array, so readers can iterate after clear without a
         * null check.
         */
        public ACMailList clear() {
            mails = ACMailBrief.emptyArray();
            ts = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Each mail is written as its own field-1 record with a length prefix.
            if (this.mails != null && this.mails.length > 0) {
                for (int i = 0; i < this.mails.length; i++) {
                    ACMailBrief element = this.mails[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.ts != 0L) {
                output.writeInt64(2, this.ts);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mails != null && this.mails.length > 0) {
                for (int i = 0; i < this.mails.length; i++) {
                    ACMailBrief element = this.mails[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (this.ts != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.ts);
            }
            return size;
        }

        @Override
        public ACMailList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // A second run of field-1 records that comes after a ts record is appended
                        // to the first run. Two mails, then ts, then one more mail leave mails
                        // with 3 entries.
                        int i = this.mails == null ? 0 : this.mails.length;
                        ACMailBrief[] newArray = new ACMailBrief[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.mails, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ACMailBrief();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ACMailBrief();
                        input.readMessage(newArray[i]);
                        this.mails = newArray;
                        break;
                    }
                    case 16: {
                        // Tag 16 is field 2; its varint is read into a long.
                        this.ts = input.readInt64();

                        break;
                    }
                }
            }
        }

        public static ACMailList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACMailList(), data);
        }

        public static ACMailList parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACMailList().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACRankList}
     */
    public  final class ACRankList extends
            MessageNano {
        /**
         * ACRankList carries RankItem entries and an int64 timeToWeekly.
         */
        public static ACRankList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACRankList[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACRankList[] _emptyArray;

        // repeated RankItem ranks = 1;

        public RankItem[] ranks;

        // optional int64 timeToWeekly = 2;
        public long timeToWeekly;

        public ACRankList() {
            clear();
        }

        /**
         * ranks resets to the shared empty RankItem array.
         */
        public ACRankList clear() {
            ranks = RankItem.emptyArray();
            timeToWeekly = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Entries keep their array order on the wire, and receivers rebuild the list in the
            // same order.
            if (this.ranks != null && this.ranks.length > 0) {
                for (int i = 0; i < this.ranks.length; i++) {
                    RankItem element = this.ranks[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.timeToWeekly != 0L) {
                output.writeInt64(2, this.timeToWeekly);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.ranks != null && this.ranks.length > 0) {
                for (int i = 0; i < this.ranks.length; i++) {
                    RankItem element = this.ranks[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (this.timeToWeekly != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, this.timeToWeekly);
            }
            return size;
        }

        @Override
        public ACRankList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 10 starts a run of RankItem records. The append logic keeps entries from
                    // earlier runs.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.ranks == null ? 0 : this.ranks.length;
                        RankItem[] newArray = new RankItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.ranks, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RankItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new RankItem();
                        input.readMessage(newArray[i]);
                        this.ranks = newArray;
                        break;
                    }
                    case 16: {
                        // Tag 16 reads field 2 into the long.
                        this.timeToWeekly = input.readInt64();

                        break;
                    }
                }
            }
        }

        public static ACRankList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACRankList(), data);
        }

        public static ACRankList parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACRankList().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACUserBase}
     */
    public  final class ACUserBase extends
            MessageNano {
        /**
         * ACUserBase is the largest user record here: profile strings, counters, two flags, and
         * two nested lists (games on field 11, missionList on field 12).
         */
        public static ACUserBase[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACUserBase[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACUserBase[] _emptyArray;

        // optional int32 uid = 1;
        public int uid;

        // optional string name = 2;
        public String name;

        // optional string avatar = 3;
        public String avatar;

        // optional int32 gender = 4;
        public int gender;

        // optional string signature = 5;
        public String signature;

        // optional int32 credit = 6;
        public int credit;

        // optional int32 achievement = 7;
        public int achievement;

        // optional int32 won = 8;
        public int won;

        // optional bool hasRankReward = 9;
        public boolean hasRankReward;

        // optional bool hasChallengeMsg = 10;
        public boolean hasChallengeMsg;

        // repeated ACGameRefer games = 11;

        public ACGameRefer[] games;

        // repeated MissionProcessing missionList = 12;

        public MissionProcessing[] missionList;

        public ACUserBase() {
            clear();
        }

        /**
         * Both list fields reset to their types' shared empty arrays, and the four strings reset
         * to "".
         */
        public ACUserBase clear() {
            uid = 0;
            name = "";
            avatar = "";
            gender = 0;
            signature = "";
            credit = 0;
            achievement = 0;
            won = 0;
            hasRankReward = false;
            hasChallengeMsg = false;
            games = ACGameRefer.emptyArray();
            missionList = MissionProcessing.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            if (this.gender != 0) {
                output.writeInt32(4, this.gender);
            }
            if (!this.signature.equals("")) {
                output.writeString(5, this.signature);
            }
            if (this.credit != 0) {
                output.writeInt32(6, this.credit);
            }
            if (this.achievement != 0) {
                output.writeInt32(7, this.achievement);
            }
            if (this.won != 0) {
                output.writeInt32(8, this.won);
            }
            if (this.hasRankReward) {
                output.writeBool(9, this.hasRankReward);
            }
            if (this.hasChallengeMsg) {
                output.writeBool(10, this.hasChallengeMsg);
            }
            // The lists come after the scalar fields because writing follows field-number order,
            // with games (11) before missionList (12).
            if (this.games != null && this.games.length > 0) {
                for (int i = 0; i < this.games.length; i++) {
                    ACGameRefer element = this.games[i];
                    if (element != null) {
                        output.writeMessage(11, element);
                    }
                }
            }
            if (this.missionList != null && this.missionList.length > 0) {
                for (int i = 0; i < this.missionList.length; i++) {
                    MissionProcessing element = this.missionList[i];
                    if (element != null) {
                        output.writeMessage(12, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Every branch mirrors writeTo. Example: uid 5, name "x" and credit 100 cost 2 + 3 + 2 = 7
         * bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gender);
            }
            if (!this.signature.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.signature);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.credit);
            }
            if (this.achievement != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, this.achievement);
            }
            if (this.won != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.won);
            }
            if (this.hasRankReward) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(9, this.hasRankReward);
            }
            if (this.hasChallengeMsg) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(10, this.hasChallengeMsg);
            }
            if (this.games != null && this.games.length > 0) {
                for (int i = 0; i < this.games.length; i++) {
                    ACGameRefer element = this.games[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(11, element);
                    }
                }
            }
            if (this.missionList != null && this.missionList.length > 0) {
                for (int i = 0; i < this.missionList.length; i++) {
                    MissionProcessing element = this.missionList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(12, element);
                    }
                }
            }
            return size;
        }

        @Override
        public ACUserBase mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Tags 8 to 80 cover fields 1 to 10. Tags 90 and 98 are fields 11 and 12, both
            // length-delimited: (11 << 3) | 2 = 90 and (12 << 3) | 2 = 98.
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
                        this.uid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.name = input.readString();

                        break;
                    }
                    case 26: {
                        this.avatar = input.readString();

                        break;
                    }
                    case 32: {
                        this.gender = input.readInt32();

                        break;
                    }
                    case 42: {
                        this.signature = input.readString();

                        break;
                    }
                    case 48: {
                        this.credit = input.readInt32();

                        break;
                    }
                    case 56: {
                        this.achievement = input.readInt32();

                        break;
                    }
                    case 64: {
                        this.won = input.readInt32();

                        break;
                    }
                    case 72: {
                        this.hasRankReward = input.readBool();

                        break;
                    }
                    case 80: {
                        this.hasChallengeMsg = input.readBool();

                        break;
                    }
                    case 90: {
                        // Counts consecutive tag-90 records only. A tag-98 record ends the run,
                        // even if more games follow later.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 90);
                        int i = this.games == null ? 0 : this.games.length;
                        ACGameRefer[] newArray = new ACGameRefer[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.games, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ACGameRefer();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ACGameRefer();
                        input.readMessage(newArray[i]);
                        this.games = newArray;
                        break;
                    }
                    case 98: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 98);
                        // The missionList run is handled separately from games. When runs of both
                        // fields interleave, each appends to its own array.
                        int i = this.missionList == null ? 0 : this.missionList.length;
                        MissionProcessing[] newArray = new MissionProcessing[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.missionList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MissionProcessing();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MissionProcessing();
                        input.readMessage(newArray[i]);
                        this.missionList = newArray;
                        break;
                    }
                }
            }
        }

        public static ACUserBase parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACUserBase(), data);
        }

        public static ACUserBase parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACUserBase().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code ACValue}
     */
    public  final class ACValue extends
            MessageNano {
        /**
         * ACValue holds a single string on field 2; no field 1 is declared.
         */
        public static ACValue[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ACValue[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile ACValue[] _emptyArray;

        // optional string value = 2;
        public String value;

        public ACValue() {
            clear();
        }

        public ACValue clear() {
            value = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Only field 2 is written, and an empty value writes zero bytes.
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
            }
            return size;
        }

        @Override
        public ACValue mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 18 is field 2 length-delimited. A record on field 1 (tag 10) has no case
                    // here, so the default branch skips it.
                    case 18: {
                        this.value = input.readString();

                        break;
                    }
                }
            }
        }

        public static ACValue parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ACValue(), data);
        }

        public static ACValue parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new ACValue().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code Award}
     */
    public  final class Award extends
            MessageNano {
        /**
         * Award holds a category, a rank and a string-to-int32 resources map on field 3. It is the
         * entry type of the award lists in ACAllAward and LCRewardsAndRankList.
         */
        public static Award[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Award[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile Award[] _emptyArray;

        // optional int32 category = 1;
        public int category;

        // optional int32 rank = 2;
        public int rank;

        // map<string, int32> resources = 3;
        public java.util.Map<String, Integer> resources;

        public Award() {
            clear();
        }

        /**
         * resources resets to null, so readers must check for null before iterating.
         */
        public Award clear() {
            category = 0;
            rank = 0;
            resources = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.category != 0) {
                output.writeInt32(1, this.category);
            }
            if (this.rank != 0) {
                output.writeInt32(2, this.rank);
            }
            // The map is written last among the fields because 3 is the highest field number here.
            if (this.resources != null) {
                InternalNano.serializeMapField(
                        output, this.resources, 3,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.category != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.category);
            }
            if (this.rank != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.rank);
            }
            if (this.resources != null) {
                size += InternalNano.computeMapFieldSize(
                        this.resources, 3,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            return size;
        }

        @Override
        public Award mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // The factory is fetched once per parse and used only if a resources entry arrives.
            MapFactories.MapFactory mapFactory =
                    MapFactories.getMapFactory();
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
                        this.category = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.rank = input.readInt32();

                        break;
                    }
                    case 26: {
                        // Tag 26 is field 3 length-delimited, and each record holds one map entry.
                        // The 10 and 16 passed here are tags inside that entry, not tags of Award.
                        this.resources = InternalNano.mergeMapEntry(
                                input, this.resources, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                }
            }
        }

        public static Award parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Award(), data);
        }

        public static Award parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Award().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAAllAwardAchieveForm}
     */
    public  final class CAAllAwardAchieveForm extends
            MessageNano {
        /**
         * CAAllAwardAchieveForm declares no fields; it carries meaning through its type alone.
         */
        public static CAAllAwardAchieveForm[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAAllAwardAchieveForm[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAAllAwardAchieveForm[] _emptyArray;

        public CAAllAwardAchieveForm() {
            clear();
        }

        /**
         * Only the cached size needs resetting, since there are no fields.
         */
        public CAAllAwardAchieveForm clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Every tag goes to the default branch and is skipped. Any input with valid framing parses
         * to the same empty instance.
         */
        @Override
        public CAAllAwardAchieveForm mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                }
            }
        }

        public static CAAllAwardAchieveForm parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAAllAwardAchieveForm(), data);
        }

        public static CAAllAwardAchieveForm parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAAllAwardAchieveForm().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAChallengeAccept}
     */
    public  final class CAChallengeAccept extends
            MessageNano {
        /**
         * CAChallengeAccept carries only a challengeId on field 1.
         */
        public static CAChallengeAccept[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAChallengeAccept[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAChallengeAccept[] _emptyArray;

        // optional int32 challengeId = 1;
        public int challengeId;

        public CAChallengeAccept() {
            clear();
        }

        public CAChallengeAccept clear() {
            challengeId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A challengeId of 0 is left out, which makes the message empty on the wire.
            if (this.challengeId != 0) {
                output.writeInt32(1, this.challengeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.challengeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.challengeId);
            }
            return size;
        }

        @Override
        public CAChallengeAccept mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        this.challengeId = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CAChallengeAccept parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAChallengeAccept(), data);
        }

        public static CAChallengeAccept parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAChallengeAccept().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAChallengeHistory}
     */
    public  final class CAChallengeHistory extends
            MessageNano {
        /**
         * CAChallengeHistory carries leastChallengeId on field 1.
         */
        public static CAChallengeHistory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAChallengeHistory[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAChallengeHistory[] _emptyArray;

        // optional int32 leastChallengeId = 1;
        public int leastChallengeId;

        public CAChallengeHistory() {
            clear();
        }

        public CAChallengeHistory clear() {
            leastChallengeId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A leastChallengeId of 0 is left out, so the receiver gets the same bytes as for an
            // empty message.
            if (this.leastChallengeId != 0) {
                output.writeInt32(1, this.leastChallengeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.leastChallengeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.leastChallengeId);
            }
            return size;
        }

        @Override
        public CAChallengeHistory mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1, and a repeated occurrence overwrites the earlier one.
                    case 8: {
                        this.leastChallengeId = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CAChallengeHistory parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAChallengeHistory(), data);
        }

        public static CAChallengeHistory parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAChallengeHistory().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAChallengeInvite}
     */
    public  final class CAChallengeInvite extends
            MessageNano {
        /**
         * CAChallengeInvite carries challengee, stake and a manifesto string on fields 1 to 3.
         */
        public static CAChallengeInvite[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAChallengeInvite[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAChallengeInvite[] _emptyArray;

        // optional int32 challengee = 1;
        public int challengee;

        // optional int32 stake = 2;
        public int stake;

        // optional string manifesto = 3;
        public String manifesto;

        public CAChallengeInvite() {
            clear();
        }

        /**
         * manifesto resets to "" and must stay non-null.
         */
        public CAChallengeInvite clear() {
            challengee = 0;
            stake = 0;
            manifesto = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.challengee != 0) {
                output.writeInt32(1, this.challengee);
            }
            if (this.stake != 0) {
                output.writeInt32(2, this.stake);
            }
            if (!this.manifesto.equals("")) {
                output.writeString(3, this.manifesto);
            }
            super.writeTo(output);
        }

        /**
         * Example: challengee 12, stake 200 and manifesto "hi" cost 2 + 3 + 4 = 9 bytes. The stake
         * needs two varint bytes because 200 exceeds 127.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.challengee != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.challengee);
            }
            if (this.stake != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.stake);
            }
            if (!this.manifesto.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.manifesto);
            }
            return size;
        }

        @Override
        public CAChallengeInvite mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.challengee = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.stake = input.readInt32();

                        break;
                    }
                    // Tag 26 is field 3 length-delimited, read as a string.
                    case 26: {
                        this.manifesto = input.readString();

                        break;
                    }
                }
            }
        }

        public static CAChallengeInvite parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAChallengeInvite(), data);
        }

        public static CAChallengeInvite parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAChallengeInvite().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAChallengeScoreSubmit}
     */
    public  final class CAChallengeScoreSubmit extends
            MessageNano {
        /**
         * CAChallengeScoreSubmit carries a challenge id, a score, and a MissionInfo list on field
         * 3.
         */
        public static CAChallengeScoreSubmit[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAChallengeScoreSubmit[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAChallengeScoreSubmit[] _emptyArray;

        // optional int32 challengeId = 1;
        public int challengeId;

        // optional int32 score = 2;
        public int score;

        // repeated MissionInfo missionList = 3;

        public MissionInfo[] missionList;

        public CAChallengeScoreSubmit() {
            clear();
        }

        /**
         * missionList resets to the shared empty MissionInfo array.
         */
        public CAChallengeScoreSubmit clear() {
            challengeId = 0;
            score = 0;
            missionList = MissionInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.challengeId != 0) {
                output.writeInt32(1, this.challengeId);
            }
            if (this.score != 0) {
                output.writeInt32(2, this.score);
            }
            // Each MissionInfo is written as its own field-3 record; null slots are dropped.
            if (this.missionList != null && this.missionList.length > 0) {
                for (int i = 0; i < this.missionList.length; i++) {
                    MissionInfo element = this.missionList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.challengeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.challengeId);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.score);
            }
            if (this.missionList != null && this.missionList.length > 0) {
                for (int i = 0; i < this.missionList.length; i++) {
                    MissionInfo element = this.missionList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public CAChallengeScoreSubmit mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.challengeId = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.score = input.readInt32();

                        break;
                    }
                    // Tag 26 is field 3 length-delimited. Runs are counted against tag 26 only, so
                    // MissionInfo records separated by other fields form separate runs, each
                    // appended in turn.
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = this.missionList == null ? 0 : this.missionList.length;
                        MissionInfo[] newArray = new MissionInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.missionList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MissionInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MissionInfo();
                        input.readMessage(newArray[i]);
                        this.missionList = newArray;
                        break;
                    }
                }
            }
        }

        public static CAChallengeScoreSubmit parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAChallengeScoreSubmit(), data);
        }

        public static CAChallengeScoreSubmit parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAChallengeScoreSubmit().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAMailAttachmentAchieveForm}
     */
    public  final class CAMailAttachmentAchieveForm extends
            MessageNano {
        /**
         * CAMailAttachmentAchieveForm names one mail by mailId on field 1.
         */
        public static CAMailAttachmentAchieveForm[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAMailAttachmentAchieveForm[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAMailAttachmentAchieveForm[] _emptyArray;

        // optional int32 mailId = 1;
        public int mailId;

        public CAMailAttachmentAchieveForm() {
            clear();
        }

        public CAMailAttachmentAchieveForm clear() {
            mailId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A mailId of 0 is not written.
            if (this.mailId != 0) {
                output.writeInt32(1, this.mailId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mailId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mailId);
            }
            return size;
        }

        @Override
        public CAMailAttachmentAchieveForm mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1.
                    case 8: {
                        this.mailId = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CAMailAttachmentAchieveForm parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAMailAttachmentAchieveForm(), data);
        }

        public static CAMailAttachmentAchieveForm parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAMailAttachmentAchieveForm().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAMailGetForm}
     */
    public  final class CAMailGetForm extends
            MessageNano {
        /**
         * CAMailGetForm has the same layout as CAMailAttachmentAchieveForm, a single mailId on
         * field 1, so the bytes of one parse as the other.
         */
        public static CAMailGetForm[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAMailGetForm[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAMailGetForm[] _emptyArray;

        // optional int32 mailId = 1;
        public int mailId;

        public CAMailGetForm() {
            clear();
        }

        public CAMailGetForm clear() {
            mailId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.mailId != 0) {
                output.writeInt32(1, this.mailId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: mailId 1 costs 2 bytes; mailId 128 costs 3, because 128 needs a second
            // varint byte.
            if (this.mailId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mailId);
            }
            return size;
        }

        @Override
        public CAMailGetForm mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.mailId = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CAMailGetForm parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAMailGetForm(), data);
        }

        public static CAMailGetForm parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAMailGetForm().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAMailListForm}
     */
    public  final class CAMailListForm extends
            MessageNano {
        /**
         * CAMailListForm carries fromMailId on field 1.
         */
        public static CAMailListForm[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAMailListForm[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAMailListForm[] _emptyArray;

        // optional int32 fromMailId = 1;
        public int fromMailId;

        public CAMailListForm() {
            clear();
        }

        public CAMailListForm clear() {
            fromMailId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A fromMailId of 0 is left out, so a form holding 0 is the empty message.
            if (this.fromMailId != 0) {
                output.writeInt32(1, this.fromMailId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fromMailId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.fromMailId);
            }
            return size;
        }

        @Override
        public CAMailListForm mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1.
                    case 8: {
                        this.fromMailId = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CAMailListForm parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAMailListForm(), data);
        }

        public static CAMailListForm parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAMailListForm().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAScoreSubmitForm}
     */
    public  final class CAScoreSubmitForm extends
            MessageNano {
        /**
         * CAScoreSubmitForm carries a score on field 1 and a MissionInfo list on field 2.
         */
        public static CAScoreSubmitForm[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAScoreSubmitForm[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAScoreSubmitForm[] _emptyArray;

        // optional int32 score = 1;
        public int score;

        // repeated MissionInfo missionInfoList = 2;

        public MissionInfo[] missionInfoList;

        public CAScoreSubmitForm() {
            clear();
        }

        /**
         * missionInfoList resets to the shared empty array.
         */
        public CAScoreSubmitForm clear() {
            score = 0;
            missionInfoList = MissionInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.score != 0) {
                output.writeInt32(1, this.score);
            }
            // A null missionInfoList and null slots are both skipped.
            if (this.missionInfoList != null && this.missionInfoList.length > 0) {
                for (int i = 0; i < this.missionInfoList.length; i++) {
                    MissionInfo element = this.missionInfoList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.score);
            }
            if (this.missionInfoList != null && this.missionInfoList.length > 0) {
                for (int i = 0; i < this.missionInfoList.length; i++) {
                    MissionInfo element = this.missionInfoList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public CAScoreSubmitForm mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.score = input.readInt32();

                        break;
                    }
                    // Tag 18 is field 2 length-delimited. In CAChallengeScoreSubmit the
                    // MissionInfo list is field 3 (tag 26), so bytes of one do not fill the list
                    // of the other.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.missionInfoList == null ? 0 : this.missionInfoList.length;
                        MissionInfo[] newArray = new MissionInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.missionInfoList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MissionInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MissionInfo();
                        input.readMessage(newArray[i]);
                        this.missionInfoList = newArray;
                        break;
                    }
                }
            }
        }

        public static CAScoreSubmitForm parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAScoreSubmitForm(), data);
        }

        public static CAScoreSubmitForm parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAScoreSubmitForm().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAValueGetForm}
     */
    public  final class CAValueGetForm extends
            MessageNano {
        /**
         * CAValueGetForm names one property string on field 1.
         */
        public static CAValueGetForm[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAValueGetForm[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAValueGetForm[] _emptyArray;

        // optional string property = 1;
        public String property;

        public CAValueGetForm() {
            clear();
        }

        public CAValueGetForm clear() {
            property = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // An empty property is not written.
            if (!this.property.equals("")) {
                output.writeString(1, this.property);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.property.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.property);
            }
            return size;
        }

        @Override
        public CAValueGetForm mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 10 is field 1 length-delimited; here it holds a string, not a nested
                    // message.
                    case 10: {
                        this.property = input.readString();

                        break;
                    }
                }
            }
        }

        public static CAValueGetForm parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAValueGetForm(), data);
        }

        public static CAValueGetForm parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAValueGetForm().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CAValueSetForm}
     */
    public  final class CAValueSetForm extends
            MessageNano {
        /**
         * CAValueSetForm carries property and value strings on fields 1 and 2 and an int32
         * strategy on field 3. Its value uses field 2, the same number ACValue uses for its value.
         */
        public static CAValueSetForm[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CAValueSetForm[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CAValueSetForm[] _emptyArray;

        // optional string property = 1;
        public String property;

        // optional string value = 2;
        public String value;

        // optional int32 strategy = 3;
        public int strategy;

        public CAValueSetForm() {
            clear();
        }

        /**
         * Both strings reset to "" and must not be set to null.
         */
        public CAValueSetForm clear() {
            property = "";
            value = "";
            strategy = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.property.equals("")) {
                output.writeString(1, this.property);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            if (this.strategy != 0) {
                output.writeInt32(3, this.strategy);
            }
            super.writeTo(output);
        }

        /**
         * Example: property "a", value "bc" and strategy 1 cost 3 + 4 + 2 = 9 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.property.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.property);
            }
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
            }
            if (this.strategy != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.strategy);
            }
            return size;
        }

        @Override
        public CAValueSetForm mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.property = input.readString();

                        break;
                    }
                    case 18: {
                        this.value = input.readString();

                        break;
                    }
                    // Tag 24 is field 3 as a varint.
                    case 24: {
                        this.strategy = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CAValueSetForm parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CAValueSetForm(), data);
        }

        public static CAValueSetForm parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CAValueSetForm().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLChallengeInfoGet}
     */
    public  final class CLChallengeInfoGet extends
            MessageNano {
        /**
         * CLChallengeInfoGet carries one challengeId on field 1.
         */
        public static CLChallengeInfoGet[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLChallengeInfoGet[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLChallengeInfoGet[] _emptyArray;

        // optional int32 challengeId = 1;
        public int challengeId;

        public CLChallengeInfoGet() {
            clear();
        }

        public CLChallengeInfoGet clear() {
            challengeId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A challengeId of 0 is left out, giving an empty message.
            if (this.challengeId != 0) {
                output.writeInt32(1, this.challengeId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.challengeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.challengeId);
            }
            return size;
        }

        @Override
        public CLChallengeInfoGet mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1.
                    case 8: {
                        this.challengeId = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CLChallengeInfoGet parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLChallengeInfoGet(), data);
        }

        public static CLChallengeInfoGet parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLChallengeInfoGet().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLChallengeInteractHistory}
     */
    public  final class CLChallengeInteractHistory extends
            MessageNano {
        /**
         * CLChallengeInteractHistory declares no fields.
         */
        public static CLChallengeInteractHistory[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLChallengeInteractHistory[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLChallengeInteractHistory[] _emptyArray;

        public CLChallengeInteractHistory() {
            clear();
        }

        public CLChallengeInteractHistory clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * With no cases besides 0 and default, every tag is skipped.
         */
        @Override
        public CLChallengeInteractHistory mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                }
            }
        }

        public static CLChallengeInteractHistory parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLChallengeInteractHistory(), data);
        }

        public static CLChallengeInteractHistory parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLChallengeInteractHistory().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLChallengeInviteScoreSubmit}
     */
    public  final class CLChallengeInviteScoreSubmit extends
            MessageNano {
        /**
         * CLChallengeInviteScoreSubmit uses the same field layout as CAChallengeScoreSubmit:
         * challengeId on 1, score on 2, MissionInfo list on 3.
         */
        public static CLChallengeInviteScoreSubmit[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLChallengeInviteScoreSubmit[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLChallengeInviteScoreSubmit[] _emptyArray;

        // optional int32 challengeId = 1;
        public int challengeId;

        // optional int32 score = 2;
        public int score;

        // repeated MissionInfo missionList = 3;

        public MissionInfo[] missionList;

        public CLChallengeInviteScoreSubmit() {
            clear();
        }

        /**
         * missionList resets to the shared empty array.
         */
        public CLChallengeInviteScoreSubmit clear() {
            challengeId = 0;
            score = 0;
            missionList = MissionInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.challengeId != 0) {
                output.writeInt32(1, this.challengeId);
            }
            if (this.score != 0) {
                output.writeInt32(2, this.score);
            }
            if (this.missionList != null && this.missionList.length > 0) {
                for (int i = 0; i < this.missionList.length; i++) {
                    MissionInfo element = this.missionList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.challengeId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.challengeId);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.score);
            }
            // Must skip the same null entries as writeTo, or the size and the written bytes
            // diverge.
            if (this.missionList != null && this.missionList.length > 0) {
                for (int i = 0; i < this.missionList.length; i++) {
                    MissionInfo element = this.missionList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public CLChallengeInviteScoreSubmit mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.challengeId = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.score = input.readInt32();

                        break;
                    }
                    // Tag 26 starts a run of MissionInfo records, which are appended to
                    // missionList.
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = this.missionList == null ? 0 : this.missionList.length;
                        MissionInfo[] newArray = new MissionInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.missionList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MissionInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MissionInfo();
                        input.readMessage(newArray[i]);
                        this.missionList = newArray;
                        break;
                    }
                }
            }
        }

        public static CLChallengeInviteScoreSubmit parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLChallengeInviteScoreSubmit(), data);
        }

        public static CLChallengeInviteScoreSubmit parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLChallengeInviteScoreSubmit().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLConsumeCredit}
     */
    public  final class CLConsumeCredit extends
            MessageNano {
        /**
         * CLConsumeCredit carries a credit amount and a note string.
         */
        public static CLConsumeCredit[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLConsumeCredit[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLConsumeCredit[] _emptyArray;

        // optional int32 credit = 1;
        public int credit;

        // optional string note = 2;
        public String note;

        public CLConsumeCredit() {
            clear();
        }

        public CLConsumeCredit clear() {
            // note resets to "" and must stay non-null.
            credit = 0;
            note = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A negative credit is written as a 10-byte varint after the tag.
            if (this.credit != 0) {
                output.writeInt32(1, this.credit);
            }
            if (!this.note.equals("")) {
                output.writeString(2, this.note);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.credit);
            }
            if (!this.note.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.note);
            }
            return size;
        }

        @Override
        public CLConsumeCredit mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.credit = input.readInt32();

                        break;
                    }
                    // Tag 18 reads the note string on field 2.
                    case 18: {
                        this.note = input.readString();

                        break;
                    }
                }
            }
        }

        public static CLConsumeCredit parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLConsumeCredit(), data);
        }

        public static CLConsumeCredit parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLConsumeCredit().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLFindNear}
     */
    public  final class CLFindNear extends
            MessageNano {
        /**
         * CLFindNear carries an optional Coordinate on field 1. Unlike string and list fields, a
         * nested message field may be null, and null means absent.
         */
        public static CLFindNear[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLFindNear[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLFindNear[] _emptyArray;

        // optional Coordinate coordinate = 1;
        public Coordinate coordinate;

        public CLFindNear() {
            clear();
        }

        /**
         * coordinate resets to null rather than to an empty Coordinate. Only a non-null value is
         * written.
         */
        public CLFindNear clear() {
            coordinate = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A non-null Coordinate with both values at 0.0 is still written, as a field-1 record
            // of length 0. On the wire that differs from null.
            if (this.coordinate != null) {
                output.writeMessage(1, this.coordinate);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: with both values non-zero the Coordinate body is 18 bytes, so the field
            // costs 1 + 1 + 18 = 20 bytes.
            if (this.coordinate != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.coordinate);
            }
            return size;
        }

        @Override
        public CLFindNear mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        // A second coordinate record merges into the existing instance instead of
                        // replacing it. A field missing from the second record keeps the value
                        // from the first.
                        if (this.coordinate == null) {
                            this.coordinate = new Coordinate();
                        }
                        // readMessage sets a length limit so the nested parse stops at its own
                        // end. The tag 0 that ends Coordinate's loop marks that limit.
                        input.readMessage(this.coordinate);

                        break;
                    }
                }
            }
        }

        public static CLFindNear parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLFindNear(), data);
        }

        public static CLFindNear parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLFindNear().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLGetRewardsAndRankList}
     */
    public  final class CLGetRewardsAndRankList extends
            MessageNano {
        /**
         * CLGetRewardsAndRankList declares no fields.
         */
        public static CLGetRewardsAndRankList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLGetRewardsAndRankList[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLGetRewardsAndRankList[] _emptyArray;

        public CLGetRewardsAndRankList() {
            clear();
        }

        public CLGetRewardsAndRankList clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Any tags present are skipped.
         */
        @Override
        public CLGetRewardsAndRankList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                }
            }
        }

        public static CLGetRewardsAndRankList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLGetRewardsAndRankList(), data);
        }

        public static CLGetRewardsAndRankList parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLGetRewardsAndRankList().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLHasShakeReward}
     */
    public  final class CLHasShakeReward extends
            MessageNano {
        /**
         * CLHasShakeReward declares no fields.
         */
        public static CLHasShakeReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLHasShakeReward[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLHasShakeReward[] _emptyArray;

        public CLHasShakeReward() {
            clear();
        }

        public CLHasShakeReward clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * All tags are skipped by the default branch.
         */
        @Override
        public CLHasShakeReward mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                }
            }
        }

        public static CLHasShakeReward parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLHasShakeReward(), data);
        }

        public static CLHasShakeReward parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLHasShakeReward().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLIsFreeReviveUsed}
     */
    public  final class CLIsFreeReviveUsed extends
            MessageNano {
        /**
         * CLIsFreeReviveUsed declares no fields.
         */
        public static CLIsFreeReviveUsed[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLIsFreeReviveUsed[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLIsFreeReviveUsed[] _emptyArray;

        public CLIsFreeReviveUsed() {
            clear();
        }

        public CLIsFreeReviveUsed clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * All tags are skipped by the default branch.
         */
        @Override
        public CLIsFreeReviveUsed mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                }
            }
        }

        public static CLIsFreeReviveUsed parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLIsFreeReviveUsed(), data);
        }

        public static CLIsFreeReviveUsed parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLIsFreeReviveUsed().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLMarkFreeReviveUsed}
     */
    public  final class CLMarkFreeReviveUsed extends
            MessageNano {
        /**
         * CLMarkFreeReviveUsed declares no fields.
         */
        public static CLMarkFreeReviveUsed[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLMarkFreeReviveUsed[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLMarkFreeReviveUsed[] _emptyArray;

        public CLMarkFreeReviveUsed() {
            clear();
        }

        public CLMarkFreeReviveUsed clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * All tags are skipped by the default branch.
         */
        @Override
        public CLMarkFreeReviveUsed mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                }
            }
        }

        public static CLMarkFreeReviveUsed parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLMarkFreeReviveUsed(), data);
        }

        public static CLMarkFreeReviveUsed parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLMarkFreeReviveUsed().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLMonsterDetail}
     */
    public  final class CLMonsterDetail extends
            MessageNano {
        /**
         * CLMonsterDetail names one mid on field 1.
         */
        public static CLMonsterDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLMonsterDetail[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLMonsterDetail[] _emptyArray;

        // optional int32 mid = 1;
        public int mid;

        public CLMonsterDetail() {
            clear();
        }

        public CLMonsterDetail clear() {
            mid = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A mid of 0 is left out.
            if (this.mid != 0) {
                output.writeInt32(1, this.mid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mid);
            }
            return size;
        }

        @Override
        public CLMonsterDetail mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1.
                    case 8: {
                        this.mid = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CLMonsterDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLMonsterDetail(), data);
        }

        public static CLMonsterDetail parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLMonsterDetail().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLMonsterFoundAndPersonalInfo}
     */
    public  final class CLMonsterFoundAndPersonalInfo extends
            MessageNano {
        /**
         * CLMonsterFoundAndPersonalInfo carries an optional Coordinate on field 1, the same layout
         * as CLFindNear and CLShake.
         */
        public static CLMonsterFoundAndPersonalInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLMonsterFoundAndPersonalInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLMonsterFoundAndPersonalInfo[] _emptyArray;

        // optional Coordinate coordinate = 1;
        public Coordinate coordinate;

        public CLMonsterFoundAndPersonalInfo() {
            clear();
        }

        /**
         * coordinate resets to null.
         */
        public CLMonsterFoundAndPersonalInfo clear() {
            coordinate = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.coordinate != null) {
                output.writeMessage(1, this.coordinate);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.coordinate != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.coordinate);
            }
            return size;
        }

        @Override
        public CLMonsterFoundAndPersonalInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Reuses an existing Coordinate, so repeated records merge field by field.
                    case 10: {
                        if (this.coordinate == null) {
                            this.coordinate = new Coordinate();
                        }
                        input.readMessage(this.coordinate);

                        break;
                    }
                }
            }
        }

        public static CLMonsterFoundAndPersonalInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLMonsterFoundAndPersonalInfo(), data);
        }

        public static CLMonsterFoundAndPersonalInfo parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLMonsterFoundAndPersonalInfo().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLMonsterPartOccupy}
     */
    public  final class CLMonsterPartOccupy extends
            MessageNano {
        /**
         * CLMonsterPartOccupy carries mid, gameid and a mission string on fields 1 to 3.
         */
        public static CLMonsterPartOccupy[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLMonsterPartOccupy[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLMonsterPartOccupy[] _emptyArray;

        // optional int32 mid = 1;
        public int mid;

        // optional int32 gameid = 2;
        public int gameid;

        // optional string mission = 3;
        public String mission;

        public CLMonsterPartOccupy() {
            clear();
        }

        /**
         * mission resets to "" and must stay non-null.
         */
        public CLMonsterPartOccupy clear() {
            mid = 0;
            gameid = 0;
            mission = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.mid != 0) {
                output.writeInt32(1, this.mid);
            }
            if (this.gameid != 0) {
                output.writeInt32(2, this.gameid);
            }
            if (!this.mission.equals("")) {
                output.writeString(3, this.mission);
            }
            super.writeTo(output);
        }

        /**
         * Example: mid 3, gameid 300 and mission "m1" cost 2 + 3 + 4 = 9 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mid);
            }
            if (this.gameid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.gameid);
            }
            if (!this.mission.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.mission);
            }
            return size;
        }

        @Override
        public CLMonsterPartOccupy mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.mid = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.gameid = input.readInt32();

                        break;
                    }
                    // Tag 26 reads mission on field 3.
                    case 26: {
                        this.mission = input.readString();

                        break;
                    }
                }
            }
        }

        public static CLMonsterPartOccupy parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLMonsterPartOccupy(), data);
        }

        public static CLMonsterPartOccupy parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLMonsterPartOccupy().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLMonsterRewardAchieve}
     */
    public  final class CLMonsterRewardAchieve extends
            MessageNano {
        /**
         * CLMonsterRewardAchieve names one mid on field 1.
         */
        public static CLMonsterRewardAchieve[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLMonsterRewardAchieve[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLMonsterRewardAchieve[] _emptyArray;

        // optional int32 mid = 1;
        public int mid;

        public CLMonsterRewardAchieve() {
            clear();
        }

        public CLMonsterRewardAchieve clear() {
            mid = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A mid of 0 is left out.
            if (this.mid != 0) {
                output.writeInt32(1, this.mid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mid);
            }
            return size;
        }

        @Override
        public CLMonsterRewardAchieve mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1.
                    case 8: {
                        this.mid = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CLMonsterRewardAchieve parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLMonsterRewardAchieve(), data);
        }

        public static CLMonsterRewardAchieve parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLMonsterRewardAchieve().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLRankRewardList}
     */
    public  final class CLRankRewardList extends
            MessageNano {
        /**
         * CLRankRewardList carries one rank on field 1.
         */
        public static CLRankRewardList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLRankRewardList[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLRankRewardList[] _emptyArray;

        // optional int32 rank = 1;
        public int rank;

        public CLRankRewardList() {
            clear();
        }

        public CLRankRewardList clear() {
            rank = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A rank of 0 is left out, so it cannot be told apart from no rank.
            if (this.rank != 0) {
                output.writeInt32(1, this.rank);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.rank != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.rank);
            }
            return size;
        }

        @Override
        public CLRankRewardList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1.
                    case 8: {
                        this.rank = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CLRankRewardList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLRankRewardList(), data);
        }

        public static CLRankRewardList parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLRankRewardList().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLShake}
     */
    public  final class CLShake extends
            MessageNano {
        /**
         * CLShake carries an optional Coordinate on field 1.
         */
        public static CLShake[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLShake[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLShake[] _emptyArray;

        // optional Coordinate coordinate = 1;
        public Coordinate coordinate;

        public CLShake() {
            clear();
        }

        /**
         * coordinate resets to null.
         */
        public CLShake clear() {
            coordinate = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.coordinate != null) {
                output.writeMessage(1, this.coordinate);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.coordinate != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.coordinate);
            }
            return size;
        }

        @Override
        public CLShake mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Merges repeated coordinate records into one instance.
                    case 10: {
                        if (this.coordinate == null) {
                            this.coordinate = new Coordinate();
                        }
                        input.readMessage(this.coordinate);

                        break;
                    }
                }
            }
        }

        public static CLShake parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLShake(), data);
        }

        public static CLShake parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLShake().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLSimplifiedUserBase}
     */
    public  final class CLSimplifiedUserBase extends
            MessageNano {
        /**
         * CLSimplifiedUserBase declares no fields.
         */
        public static CLSimplifiedUserBase[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLSimplifiedUserBase[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLSimplifiedUserBase[] _emptyArray;

        public CLSimplifiedUserBase() {
            clear();
        }

        public CLSimplifiedUserBase clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * All tags are skipped by the default branch.
         */
        @Override
        public CLSimplifiedUserBase mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                }
            }
        }

        public static CLSimplifiedUserBase parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLSimplifiedUserBase(), data);
        }

        public static CLSimplifiedUserBase parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLSimplifiedUserBase().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code CLUserView}
     */
    public  final class CLUserView extends
            MessageNano {
        /**
         * CLUserView names one uid on field 1.
         */
        public static CLUserView[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CLUserView[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile CLUserView[] _emptyArray;

        // optional int32 uid = 1;
        public int uid;

        public CLUserView() {
            clear();
        }

        public CLUserView clear() {
            uid = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A uid of 0 is left out.
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            return size;
        }

        @Override
        public CLUserView mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1.
                    case 8: {
                        this.uid = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static CLUserView parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CLUserView(), data);
        }

        public static CLUserView parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new CLUserView().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code Coordinate}
     */
    public  final class Coordinate extends
            MessageNano {
        /**
         * Coordinate holds latitude and longitude as 64-bit doubles on fields 1 and 2. Each is
         * written as a fixed 8-byte value, not as a varint.
         */
        public static Coordinate[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Coordinate[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile Coordinate[] _emptyArray;

        // optional double latitude = 1;
        public double latitude;

        // optional double longitude = 2;
        public double longitude;

        public Coordinate() {
            clear();
        }

        /**
         * Both values reset to positive zero.
         */
        public Coordinate clear() {
            latitude = 0D;
            longitude = 0D;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Compares bit patterns instead of using !=. -0.0, whose bits differ from 0.0, is
            // therefore written and survives a round trip, while positive 0.0 is left out. NaN is
            // also written, since its bits never equal those of 0.0.
            if (java.lang.Double.doubleToLongBits(this.latitude)
                    != java.lang.Double.doubleToLongBits(0D)) {
                output.writeDouble(1, this.latitude);
            }
            if (java.lang.Double.doubleToLongBits(this.longitude)
                    != java.lang.Double.doubleToLongBits(0D)) {
                output.writeDouble(2, this.longitude);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each double present costs exactly 9 bytes, one tag byte plus 8 fixed bytes, whatever
            // its value. Both present make 18 bytes.
            if (java.lang.Double.doubleToLongBits(this.latitude)
                    != java.lang.Double.doubleToLongBits(0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(1, this.latitude);
            }
            if (java.lang.Double.doubleToLongBits(this.longitude)
                    != java.lang.Double.doubleToLongBits(0D)) {
                size += CodedOutputByteBufferNano
                        .computeDoubleSize(2, this.longitude);
            }
            return size;
        }

        @Override
        public Coordinate mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 9 is field 1 with wire type 1 (fixed 64-bit), and tag 17 is field 2 with
                    // the same wire type. A latitude sent as a varint would carry tag 8 and be
                    // skipped.
                    case 9: {
                        this.latitude = input.readDouble();

                        break;
                    }
                    // readDouble reads 8 little-endian bytes.
                    case 17: {
                        this.longitude = input.readDouble();

                        break;
                    }
                }
            }
        }

        public static Coordinate parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Coordinate(), data);
        }

        public static Coordinate parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Coordinate().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code GameMission}
     */
    public  final class GameMission extends
            MessageNano {
        /**
         * GameMission describes one game, its package name, a mission string and a mission
         * description.
         */
        public static GameMission[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GameMission[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile GameMission[] _emptyArray;

        // optional int32 gameid = 1;
        public int gameid;

        // optional string gameName = 2;
        public String gameName;

        // optional string gameIcon = 3;
        public String gameIcon;

        // optional string pkgName = 4;
        public String pkgName;

        // optional string mission = 5;
        public String mission;

        // optional string missionDescription = 6;
        public String missionDescription;

        public GameMission() {
            clear();
        }

        /**
         * All five strings reset to "" and must stay non-null.
         */
        public GameMission clear() {
            gameid = 0;
            gameName = "";
            gameIcon = "";
            pkgName = "";
            mission = "";
            missionDescription = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameid != 0) {
                output.writeInt32(1, this.gameid);
            }
            if (!this.gameName.equals("")) {
                output.writeString(2, this.gameName);
            }
            if (!this.gameIcon.equals("")) {
                output.writeString(3, this.gameIcon);
            }
            if (!this.pkgName.equals("")) {
                output.writeString(4, this.pkgName);
            }
            if (!this.mission.equals("")) {
                output.writeString(5, this.mission);
            }
            if (!this.missionDescription.equals("")) {
                output.writeString(6, this.missionDescription);
            }
            super.writeTo(output);
        }

        /**
         * Example: gameid 9 and gameName "abcd" cost 2 + 6 = 8 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.gameid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.gameid);
            }
            if (!this.gameName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.gameName);
            }
            if (!this.gameIcon.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.gameIcon);
            }
            if (!this.pkgName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(4, this.pkgName);
            }
            if (!this.mission.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.mission);
            }
            if (!this.missionDescription.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.missionDescription);
            }
            return size;
        }

        @Override
        public GameMission mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1. Tags 18, 26, 34, 42 and 50 read the string fields 2 to
                    // 6.
                    case 8: {
                        this.gameid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.gameName = input.readString();

                        break;
                    }
                    case 26: {
                        this.gameIcon = input.readString();

                        break;
                    }
                    case 34: {
                        this.pkgName = input.readString();

                        break;
                    }
                    case 42: {
                        this.mission = input.readString();

                        break;
                    }
                    case 50: {
                        this.missionDescription = input.readString();

                        break;
                    }
                }
            }
        }

        public static GameMission parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GameMission(), data);
        }

        public static GameMission parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GameMission().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCChallengeInfoGet}
     */
    public  final class LCChallengeInfoGet extends
            MessageNano {
        /**
         * LCChallengeInfoGet wraps one optional ACChallengeHistory on field 1.
         */
        public static LCChallengeInfoGet[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCChallengeInfoGet[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCChallengeInfoGet[] _emptyArray;

        // optional ACChallengeHistory info = 1;
        public ACChallengeHistory info;

        public LCChallengeInfoGet() {
            clear();
        }

        /**
         * info resets to null, so readers must check it before use.
         */
        public LCChallengeInfoGet clear() {
            info = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A non-null info holding only defaults still writes a field-1 record of length 0,
            // which the receiver parses back as a non-null info.
            if (this.info != null) {
                output.writeMessage(1, this.info);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
            }
            return size;
        }

        @Override
        public LCChallengeInfoGet mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        // A second info record merges into the existing instance.
                        if (this.info == null) {
                            this.info = new ACChallengeHistory();
                        }
                        input.readMessage(this.info);

                        break;
                    }
                }
            }
        }

        public static LCChallengeInfoGet parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCChallengeInfoGet(), data);
        }

        public static LCChallengeInfoGet parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCChallengeInfoGet().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCChallengeInteract}
     */
    public  final class LCChallengeInteract extends
            MessageNano {
        /**
         * LCChallengeInteract is one entry of interaction history: a target user's profile fields,
         * a game name and icon, and the last challenge game and result.
         */
        public static LCChallengeInteract[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCChallengeInteract[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCChallengeInteract[] _emptyArray;

        // optional int32 target = 1;
        public int target;

        // optional string name = 2;
        public String name;

        // optional string avatar = 3;
        public String avatar;

        // optional int32 gender = 4;
        public int gender;

        // optional string signature = 5;
        public String signature;

        // optional string gameName = 6;
        public String gameName;

        // optional string gameIcon = 7;
        public String gameIcon;

        // optional int32 lastChallengeGame = 8;
        public int lastChallengeGame;

        // optional int32 lastChallengeResult = 9;
        public int lastChallengeResult;

        public LCChallengeInteract() {
            clear();
        }

        /**
         * The five strings reset to "" and must stay non-null.
         */
        public LCChallengeInteract clear() {
            target = 0;
            name = "";
            avatar = "";
            gender = 0;
            signature = "";
            gameName = "";
            gameIcon = "";
            lastChallengeGame = 0;
            lastChallengeResult = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.target != 0) {
                output.writeInt32(1, this.target);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            if (this.gender != 0) {
                output.writeInt32(4, this.gender);
            }
            if (!this.signature.equals("")) {
                output.writeString(5, this.signature);
            }
            if (!this.gameName.equals("")) {
                output.writeString(6, this.gameName);
            }
            if (!this.gameIcon.equals("")) {
                output.writeString(7, this.gameIcon);
            }
            if (this.lastChallengeGame != 0) {
                output.writeInt32(8, this.lastChallengeGame);
            }
            if (this.lastChallengeResult != 0) {
                output.writeInt32(9, this.lastChallengeResult);
            }
            super.writeTo(output);
        }

        /**
         * Example: target 1000, name "ab" and lastChallengeResult 1 cost 3 + 4 + 2 = 9 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.target != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.target);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gender);
            }
            if (!this.signature.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.signature);
            }
            if (!this.gameName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.gameName);
            }
            if (!this.gameIcon.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.gameIcon);
            }
            if (this.lastChallengeGame != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(8, this.lastChallengeGame);
            }
            if (this.lastChallengeResult != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, this.lastChallengeResult);
            }
            return size;
        }

        @Override
        public LCChallengeInteract mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tags 8, 32, 64 and 72 are the varint fields 1, 4, 8 and 9. Tags 18, 26, 42,
                    // 50 and 58 are the string fields 2, 3, 5, 6 and 7.
                    case 8: {
                        this.target = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.name = input.readString();

                        break;
                    }
                    case 26: {
                        this.avatar = input.readString();

                        break;
                    }
                    case 32: {
                        this.gender = input.readInt32();

                        break;
                    }
                    case 42: {
                        this.signature = input.readString();

                        break;
                    }
                    case 50: {
                        this.gameName = input.readString();

                        break;
                    }
                    case 58: {
                        this.gameIcon = input.readString();

                        break;
                    }
                    case 64: {
                        this.lastChallengeGame = input.readInt32();

                        break;
                    }
                    case 72: {
                        this.lastChallengeResult = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static LCChallengeInteract parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCChallengeInteract(), data);
        }

        public static LCChallengeInteract parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCChallengeInteract().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCChallengeInteractList}
     */
    public  final class LCChallengeInteractList extends
            MessageNano {
        /**
         * LCChallengeInteractList holds LCChallengeInteract entries on field 1.
         */
        public static LCChallengeInteractList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCChallengeInteractList[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCChallengeInteractList[] _emptyArray;

        // repeated LCChallengeInteract histories = 1;

        public LCChallengeInteract[] histories;

        public LCChallengeInteractList() {
            clear();
        }

        /**
         * histories resets to the shared empty array.
         */
        public LCChallengeInteractList clear() {
            histories = LCChallengeInteract.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.histories != null && this.histories.length > 0) {
                for (int i = 0; i < this.histories.length; i++) {
                    LCChallengeInteract element = this.histories[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.histories != null && this.histories.length > 0) {
                for (int i = 0; i < this.histories.length; i++) {
                    LCChallengeInteract element = this.histories[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public LCChallengeInteractList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Each tag-10 run is appended after the entries already held.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.histories == null ? 0 : this.histories.length;
                        LCChallengeInteract[] newArray = new LCChallengeInteract[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.histories, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new LCChallengeInteract();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new LCChallengeInteract();
                        input.readMessage(newArray[i]);
                        this.histories = newArray;
                        break;
                    }
                }
            }
        }

        public static LCChallengeInteractList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCChallengeInteractList(), data);
        }

        public static LCChallengeInteractList parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCChallengeInteractList().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCChallengeInviteScoreSubmit}
     */
    public  final class LCChallengeInviteScoreSubmit extends
            MessageNano {
        /**
         * LCChallengeInviteScoreSubmit carries a single success flag.
         */
        public static LCChallengeInviteScoreSubmit[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCChallengeInviteScoreSubmit[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCChallengeInviteScoreSubmit[] _emptyArray;

        // optional bool success = 1;
        public boolean success;

        public LCChallengeInviteScoreSubmit() {
            clear();
        }

        public LCChallengeInviteScoreSubmit clear() {
            success = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // false is not written, so an empty message reads back as success false.
            if (this.success) {
                output.writeBool(1, this.success);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.success) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
            }
            return size;
        }

        @Override
        public LCChallengeInviteScoreSubmit mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads the bool on field 1.
                    case 8: {
                        this.success = input.readBool();

                        break;
                    }
                }
            }
        }

        public static LCChallengeInviteScoreSubmit parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCChallengeInviteScoreSubmit(), data);
        }

        public static LCChallengeInviteScoreSubmit parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCChallengeInviteScoreSubmit().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCConsumeCredit}
     */
    public  final class LCConsumeCredit extends
            MessageNano {
        /**
         * LCConsumeCredit carries one credit value on field 1.
         */
        public static LCConsumeCredit[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCConsumeCredit[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCConsumeCredit[] _emptyArray;

        // optional int32 credit = 1;
        public int credit;

        public LCConsumeCredit() {
            clear();
        }

        public LCConsumeCredit clear() {
            credit = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A credit of 0 is left out; a negative credit costs 11 bytes.
            if (this.credit != 0) {
                output.writeInt32(1, this.credit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.credit);
            }
            return size;
        }

        @Override
        public LCConsumeCredit mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads field 1.
                    case 8: {
                        this.credit = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static LCConsumeCredit parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCConsumeCredit(), data);
        }

        public static LCConsumeCredit parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCConsumeCredit().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCFindNear}
     */
    public  final class LCFindNear extends
            MessageNano {
        /**
         * LCFindNear holds UserNearFound entries on field 1.
         */
        public static LCFindNear[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCFindNear[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCFindNear[] _emptyArray;

        // repeated UserNearFound targets = 1;

        public UserNearFound[] targets;

        public LCFindNear() {
            clear();
        }

        /**
         * targets resets to the shared empty array.
         */
        public LCFindNear clear() {
            targets = UserNearFound.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Null targets entries are skipped, in step with computeSerializedSize.
            if (this.targets != null && this.targets.length > 0) {
                for (int i = 0; i < this.targets.length; i++) {
                    UserNearFound element = this.targets[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.targets != null && this.targets.length > 0) {
                for (int i = 0; i < this.targets.length; i++) {
                    UserNearFound element = this.targets[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public LCFindNear mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Each tag-10 run is appended to targets.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.targets == null ? 0 : this.targets.length;
                        UserNearFound[] newArray = new UserNearFound[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.targets, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UserNearFound();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new UserNearFound();
                        input.readMessage(newArray[i]);
                        this.targets = newArray;
                        break;
                    }
                }
            }
        }

        public static LCFindNear parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCFindNear(), data);
        }

        public static LCFindNear parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCFindNear().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCFreeReviveUsed}
     */
    public  final class LCFreeReviveUsed extends
            MessageNano {
        /**
         * LCFreeReviveUsed carries one used flag.
         */
        public static LCFreeReviveUsed[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCFreeReviveUsed[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCFreeReviveUsed[] _emptyArray;

        // optional bool used = 1;
        public boolean used;

        public LCFreeReviveUsed() {
            clear();
        }

        public LCFreeReviveUsed clear() {
            used = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // used is written only when true.
            if (this.used) {
                output.writeBool(1, this.used);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.used) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.used);
            }
            return size;
        }

        @Override
        public LCFreeReviveUsed mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads the bool on field 1.
                    case 8: {
                        this.used = input.readBool();

                        break;
                    }
                }
            }
        }

        public static LCFreeReviveUsed parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCFreeReviveUsed(), data);
        }

        public static LCFreeReviveUsed parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCFreeReviveUsed().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCHasShakeReward}
     */
    public  final class LCHasShakeReward extends
            MessageNano {
        /**
         * LCHasShakeReward carries two flags and a description string.
         */
        public static LCHasShakeReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCHasShakeReward[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCHasShakeReward[] _emptyArray;

        // optional bool gameReward = 1;
        public boolean gameReward;

        // optional bool rewardMax = 2;
        public boolean rewardMax;

        // optional string description = 3;
        public String description;

        public LCHasShakeReward() {
            clear();
        }

        /**
         * description resets to "" and must stay non-null.
         */
        public LCHasShakeReward clear() {
            gameReward = false;
            rewardMax = false;
            description = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.gameReward) {
                output.writeBool(1, this.gameReward);
            }
            if (this.rewardMax) {
                output.writeBool(2, this.rewardMax);
            }
            if (!this.description.equals("")) {
                output.writeString(3, this.description);
            }
            super.writeTo(output);
        }

        /**
         * Example: both flags true and description "ok" cost 2 + 2 + 4 = 8 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.gameReward) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, this.gameReward);
            }
            if (this.rewardMax) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, this.rewardMax);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.description);
            }
            return size;
        }

        @Override
        public LCHasShakeReward mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.gameReward = input.readBool();

                        break;
                    }
                    case 16: {
                        this.rewardMax = input.readBool();

                        break;
                    }
                    // Tag 26 reads description on field 3.
                    case 26: {
                        this.description = input.readString();

                        break;
                    }
                }
            }
        }

        public static LCHasShakeReward parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCHasShakeReward(), data);
        }

        public static LCHasShakeReward parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCHasShakeReward().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCMarkFreeReviveUsed}
     */
    public  final class LCMarkFreeReviveUsed extends
            MessageNano {
        /**
         * LCMarkFreeReviveUsed carries one success flag on field 1.
         */
        public static LCMarkFreeReviveUsed[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCMarkFreeReviveUsed[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCMarkFreeReviveUsed[] _emptyArray;

        // optional bool success = 1;
        public boolean success;

        public LCMarkFreeReviveUsed() {
            clear();
        }

        public LCMarkFreeReviveUsed clear() {
            success = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // success false is not written.
            if (this.success) {
                output.writeBool(1, this.success);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.success) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.success);
            }
            return size;
        }

        @Override
        public LCMarkFreeReviveUsed mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 8 reads the bool on field 1.
                    case 8: {
                        this.success = input.readBool();

                        break;
                    }
                }
            }
        }

        public static LCMarkFreeReviveUsed parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCMarkFreeReviveUsed(), data);
        }

        public static LCMarkFreeReviveUsed parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCMarkFreeReviveUsed().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCMonsterDetail}
     */
    public  final class LCMonsterDetail extends
            MessageNano {
        /**
         * LCMonsterDetail is the fullest monster record: scalar stats, a defeatReward map on field
         * 7, two lists on fields 9 and 10, and an optional missonDetail on field 11.
         */
        public static LCMonsterDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCMonsterDetail[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCMonsterDetail[] _emptyArray;

        // optional int32 mid = 1;
        public int mid;

        // optional string mName = 2;
        public String mName;

        // optional string mIcon = 3;
        public String mIcon;

        // optional int32 hP = 4;
        public int hP;

        // optional int32 status = 5;
        public int status;

        // optional int32 timeLeft = 6;
        public int timeLeft;

        // map<string, int32> defeatReward = 7;
        public java.util.Map<String, Integer> defeatReward;

        // optional bool isAllGameAvailable = 8;
        public boolean isAllGameAvailable;

        // repeated Participant participants = 9;

        public Participant[] participants;

        // repeated GameMission gameMissionList = 10;

        public GameMission[] gameMissionList;

        // optional MissionDetail missonDetail = 11;
        public MissionDetail missonDetail;

        public LCMonsterDetail() {
            clear();
        }

        /**
         * Resets three ways: strings to "", lists to the shared empty arrays, and both
         * defeatReward and missonDetail to null.
         */
        public LCMonsterDetail clear() {
            mid = 0;
            mName = "";
            mIcon = "";
            hP = 0;
            status = 0;
            timeLeft = 0;
            defeatReward = null;
            isAllGameAvailable = false;
            participants = Participant.emptyArray();
            gameMissionList = GameMission.emptyArray();
            missonDetail = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.mid != 0) {
                output.writeInt32(1, this.mid);
            }
            if (!this.mName.equals("")) {
                output.writeString(2, this.mName);
            }
            if (!this.mIcon.equals("")) {
                output.writeString(3, this.mIcon);
            }
            if (this.hP != 0) {
                output.writeInt32(4, this.hP);
            }
            if (this.status != 0) {
                output.writeInt32(5, this.status);
            }
            if (this.timeLeft != 0) {
                output.writeInt32(6, this.timeLeft);
            }
            // defeatReward sits between the scalar fields and the lists because writing follows
            // field-number order.
            if (this.defeatReward != null) {
                InternalNano.serializeMapField(
                        output, this.defeatReward, 7,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.isAllGameAvailable) {
                output.writeBool(8, this.isAllGameAvailable);
            }
            if (this.participants != null && this.participants.length > 0) {
                for (int i = 0; i < this.participants.length; i++) {
                    Participant element = this.participants[i];
                    if (element != null) {
                        output.writeMessage(9, element);
                    }
                }
            }
            if (this.gameMissionList != null && this.gameMissionList.length > 0) {
                for (int i = 0; i < this.gameMissionList.length; i++) {
                    GameMission element = this.gameMissionList[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            // A non-null missonDetail holding only defaults still writes a zero-length field-11
            // record.
            if (this.missonDetail != null) {
                output.writeMessage(11, this.missonDetail);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mid);
            }
            if (!this.mName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mName);
            }
            if (!this.mIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.mIcon);
            }
            if (this.hP != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.hP);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.status);
            }
            if (this.timeLeft != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, this.timeLeft);
            }
            // The map size must match serializeMapField above entry for entry.
            if (this.defeatReward != null) {
                size += InternalNano.computeMapFieldSize(
                        this.defeatReward, 7,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.isAllGameAvailable) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(8, this.isAllGameAvailable);
            }
            if (this.participants != null && this.participants.length > 0) {
                for (int i = 0; i < this.participants.length; i++) {
                    Participant element = this.participants[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(9, element);
                    }
                }
            }
            if (this.gameMissionList != null && this.gameMissionList.length > 0) {
                for (int i = 0; i < this.gameMissionList.length; i++) {
                    GameMission element = this.gameMissionList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(10, element);
                    }
                }
            }
            if (this.missonDetail != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(11, this.missonDetail);
            }
            return size;
        }

        @Override
        public LCMonsterDetail mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // The factory is fetched once and used only if a defeatReward entry arrives.
            MapFactories.MapFactory mapFactory =
                    MapFactories.getMapFactory();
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
                        this.mid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.mName = input.readString();

                        break;
                    }
                    case 26: {
                        this.mIcon = input.readString();

                        break;
                    }
                    case 32: {
                        this.hP = input.readInt32();

                        break;
                    }
                    case 40: {
                        this.status = input.readInt32();

                        break;
                    }
                    case 48: {
                        this.timeLeft = input.readInt32();

                        break;
                    }
                    // Tag 58 is field 7 length-delimited, with one map entry per record. If a key
                    // appears twice, the later value wins.
                    case 58: {
                        this.defeatReward = InternalNano.mergeMapEntry(
                                input, this.defeatReward, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                    case 64: {
                        this.isAllGameAvailable = input.readBool();

                        break;
                    }
                    // Tag 74 is field 9: (9 << 3) | 2. Each run of records is appended to
                    // participants.
                    case 74: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 74);
                        int i = this.participants == null ? 0 : this.participants.length;
                        Participant[] newArray = new Participant[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.participants, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Participant();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new Participant();
                        input.readMessage(newArray[i]);
                        this.participants = newArray;
                        break;
                    }
                    // Tag 82 is field 10: (10 << 3) | 2. Each run of records is appended to
                    // gameMissionList.
                    case 82: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 82);
                        int i = this.gameMissionList == null ? 0 : this.gameMissionList.length;
                        GameMission[] newArray = new GameMission[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.gameMissionList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new GameMission();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new GameMission();
                        input.readMessage(newArray[i]);
                        this.gameMissionList = newArray;
                        break;
                    }
                    // Tag 90 is field 11, a single message that merges into any existing
                    // missonDetail. In ACUserBase the same tag value is a repeated list, so the
                    // meaning of a tag depends on the message being parsed.
                    case 90: {
                        if (this.missonDetail == null) {
                            this.missonDetail = new MissionDetail();
                        }
                        input.readMessage(this.missonDetail);

                        break;
                    }
                }
            }
        }

        public static LCMonsterDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCMonsterDetail(), data);
        }

        public static LCMonsterDetail parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCMonsterDetail().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCMonsterFoundAndPersonalInfo}
     */
    public  final class LCMonsterFoundAndPersonalInfo extends
            MessageNano {
        /**
         * LCMonsterFoundAndPersonalInfo carries a lives count, an int64 livesRefillTs, an int32
         * timeToRefill, and the MonsterFound and MonsterInteract lists.
         */
        public static LCMonsterFoundAndPersonalInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCMonsterFoundAndPersonalInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCMonsterFoundAndPersonalInfo[] _emptyArray;

        // optional int32 lives = 1;
        public int lives;

        // optional int64 livesRefillTs = 2;
        public long livesRefillTs;

        // optional int32 timeToRefill = 3;
        public int timeToRefill;

        // repeated MonsterFound monsterList = 4;

        public MonsterFound[] monsterList;

        // repeated MonsterInteract monsterInteractList = 5;

        public MonsterInteract[] monsterInteractList;

        public LCMonsterFoundAndPersonalInfo() {
            clear();
        }

        /**
         * Both lists reset to shared empty arrays, and livesRefillTs resets to 0L.
         */
        public LCMonsterFoundAndPersonalInfo clear() {
            lives = 0;
            livesRefillTs = 0L;
            timeToRefill = 0;
            monsterList = MonsterFound.emptyArray();
            monsterInteractList = MonsterInteract.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.lives != 0) {
                output.writeInt32(1, this.lives);
            }
            // livesRefillTs is a long and may need up to 10 varint bytes; a value of 0 is left
            // out.
            if (this.livesRefillTs != 0L) {
                output.writeInt64(2, this.livesRefillTs);
            }
            if (this.timeToRefill != 0) {
                output.writeInt32(3, this.timeToRefill);
            }
            if (this.monsterList != null && this.monsterList.length > 0) {
                for (int i = 0; i < this.monsterList.length; i++) {
                    MonsterFound element = this.monsterList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.monsterInteractList != null && this.monsterInteractList.length > 0) {
                for (int i = 0; i < this.monsterInteractList.length; i++) {
                    MonsterInteract element = this.monsterInteractList[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.lives != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.lives);
            }
            if (this.livesRefillTs != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(2, this.livesRefillTs);
            }
            if (this.timeToRefill != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.timeToRefill);
            }
            // Each list is summed separately, with null entries skipped as in writeTo.
            if (this.monsterList != null && this.monsterList.length > 0) {
                for (int i = 0; i < this.monsterList.length; i++) {
                    MonsterFound element = this.monsterList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(4, element);
                    }
                }
            }
            if (this.monsterInteractList != null && this.monsterInteractList.length > 0) {
                for (int i = 0; i < this.monsterInteractList.length; i++) {
                    MonsterInteract element = this.monsterInteractList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(5, element);
                    }
                }
            }
            return size;
        }

        @Override
        public LCMonsterFoundAndPersonalInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.lives = input.readInt32();

                        break;
                    }
                    case 16: {
                        this.livesRefillTs = input.readInt64();

                        break;
                    }
                    case 24: {
                        this.timeToRefill = input.readInt32();

                        break;
                    }
                    // Tag 34 is field 4, and each run is appended to monsterList.
                    case 34: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        int i = this.monsterList == null ? 0 : this.monsterList.length;
                        MonsterFound[] newArray = new MonsterFound[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.monsterList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MonsterFound();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MonsterFound();
                        input.readMessage(newArray[i]);
                        this.monsterList = newArray;
                        break;
                    }
                    // Tag 42 is field 5, and each run is appended to monsterInteractList.
                    case 42: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 42);
                        int i = this.monsterInteractList == null ? 0 : this.monsterInteractList.length;
                        MonsterInteract[] newArray = new MonsterInteract[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.monsterInteractList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MonsterInteract();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new MonsterInteract();
                        input.readMessage(newArray[i]);
                        this.monsterInteractList = newArray;
                        break;
                    }
                }
            }
        }

        public static LCMonsterFoundAndPersonalInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCMonsterFoundAndPersonalInfo(), data);
        }

        public static LCMonsterFoundAndPersonalInfo parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCMonsterFoundAndPersonalInfo().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCMonsterPartOccupy}
     */
    public  final class LCMonsterPartOccupy extends
            MessageNano {
        /**
         * LCMonsterPartOccupy carries a succeed flag and an optional MissionProcessing on field 2.
         */
        public static LCMonsterPartOccupy[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCMonsterPartOccupy[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCMonsterPartOccupy[] _emptyArray;

        // optional bool succeed = 1;
        public boolean succeed;

        // optional MissionProcessing missionDetail = 2;
        public MissionProcessing missionDetail;

        public LCMonsterPartOccupy() {
            clear();
        }

        /**
         * missionDetail resets to null.
         */
        public LCMonsterPartOccupy clear() {
            succeed = false;
            missionDetail = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.succeed) {
                output.writeBool(1, this.succeed);
            }
            // A non-null missionDetail is written even when every field inside it is at its
            // default.
            if (this.missionDetail != null) {
                output.writeMessage(2, this.missionDetail);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.succeed) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.succeed);
            }
            if (this.missionDetail != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, this.missionDetail);
            }
            return size;
        }

        @Override
        public LCMonsterPartOccupy mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.succeed = input.readBool();

                        break;
                    }
                    // Tag 18 is field 2 length-delimited, merged into any existing
                    // MissionProcessing.
                    case 18: {
                        if (this.missionDetail == null) {
                            this.missionDetail = new MissionProcessing();
                        }
                        input.readMessage(this.missionDetail);

                        break;
                    }
                }
            }
        }

        public static LCMonsterPartOccupy parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCMonsterPartOccupy(), data);
        }

        public static LCMonsterPartOccupy parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCMonsterPartOccupy().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCMonsterReward}
     */
    public  final class LCMonsterReward extends
            MessageNano {
        /**
         * LCMonsterReward carries a string-to-int32 reward map on field 1 and a credit count.
         */
        public static LCMonsterReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCMonsterReward[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCMonsterReward[] _emptyArray;

        // map<string, int32> reward = 1;
        public java.util.Map<String, Integer> reward;

        // optional int32 credit = 2;
        public int credit;

        public LCMonsterReward() {
            clear();
        }

        /**
         * reward resets to null.
         */
        public LCMonsterReward clear() {
            reward = null;
            credit = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // A null or empty reward map writes nothing.
            if (this.reward != null) {
                InternalNano.serializeMapField(
                        output, this.reward, 1,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.credit != 0) {
                output.writeInt32(2, this.credit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.reward != null) {
                size += InternalNano.computeMapFieldSize(
                        this.reward, 1,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.credit);
            }
            return size;
        }

        @Override
        public LCMonsterReward mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            MapFactories.MapFactory mapFactory =
                    MapFactories.getMapFactory();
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
                    // Tag 10 here opens a map entry, not a repeated message. The entry's own key
                    // and value use tags 10 and 16 inside it.
                    case 10: {
                        this.reward = InternalNano.mergeMapEntry(
                                input, this.reward, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                    // Tag 16 is credit on field 2, read outside any map entry.
                    case 16: {
                        this.credit = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static LCMonsterReward parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCMonsterReward(), data);
        }

        public static LCMonsterReward parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCMonsterReward().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCRankEnter}
     */
    public  final class LCRankEnter extends
            MessageNano {
        /**
         * LCRankEnter declares no fields.
         */
        public static LCRankEnter[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCRankEnter[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCRankEnter[] _emptyArray;

        public LCRankEnter() {
            clear();
        }

        public LCRankEnter clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * All tags are skipped by the default branch.
         */
        @Override
        public LCRankEnter mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                }
            }
        }

        public static LCRankEnter parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCRankEnter(), data);
        }

        public static LCRankEnter parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCRankEnter().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCRankRewardList}
     */
    public  final class LCRankRewardList extends
            MessageNano {
        /**
         * LCRankRewardList carries nextRank, four string-to-int32 reward maps on fields 2 to 5, an
         * int64 rewardTime and an int32 rewardIntervalDay.
         */
        public static LCRankRewardList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCRankRewardList[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCRankRewardList[] _emptyArray;

        // optional int32 nextRank = 1;
        public int nextRank;

        // map<string, int32> dailyReward = 2;
        public java.util.Map<String, Integer> dailyReward;

        // map<string, int32> weeklyReward = 3;
        public java.util.Map<String, Integer> weeklyReward;

        // map<string, int32> nextDailyReward = 4;
        public java.util.Map<String, Integer> nextDailyReward;

        // map<string, int32> nextWeeklyReward = 5;
        public java.util.Map<String, Integer> nextWeeklyReward;

        // optional int64 rewardTime = 6;
        public long rewardTime;

        // optional int32 rewardIntervalDay = 7;
        public int rewardIntervalDay;

        public LCRankRewardList() {
            clear();
        }

        /**
         * All four maps reset to null independently.
         */
        public LCRankRewardList clear() {
            nextRank = 0;
            dailyReward = null;
            weeklyReward = null;
            nextDailyReward = null;
            nextWeeklyReward = null;
            rewardTime = 0L;
            rewardIntervalDay = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.nextRank != 0) {
                output.writeInt32(1, this.nextRank);
            }
            // Each map is skipped only when null. An empty but non-null map also writes nothing,
            // so receivers get null in both cases.
            if (this.dailyReward != null) {
                InternalNano.serializeMapField(
                        output, this.dailyReward, 2,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.weeklyReward != null) {
                InternalNano.serializeMapField(
                        output, this.weeklyReward, 3,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.nextDailyReward != null) {
                InternalNano.serializeMapField(
                        output, this.nextDailyReward, 4,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.nextWeeklyReward != null) {
                InternalNano.serializeMapField(
                        output, this.nextWeeklyReward, 5,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.rewardTime != 0L) {
                output.writeInt64(6, this.rewardTime);
            }
            if (this.rewardIntervalDay != 0) {
                output.writeInt32(7, this.rewardIntervalDay);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.nextRank != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.nextRank);
            }
            // Each map's size is computed with the same field number it is written with: 2, 3, 4
            // and 5.
            if (this.dailyReward != null) {
                size += InternalNano.computeMapFieldSize(
                        this.dailyReward, 2,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.weeklyReward != null) {
                size += InternalNano.computeMapFieldSize(
                        this.weeklyReward, 3,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.nextDailyReward != null) {
                size += InternalNano.computeMapFieldSize(
                        this.nextDailyReward, 4,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.nextWeeklyReward != null) {
                size += InternalNano.computeMapFieldSize(
                        this.nextWeeklyReward, 5,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.rewardTime != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(6, this.rewardTime);
            }
            if (this.rewardIntervalDay != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, this.rewardIntervalDay);
            }
            return size;
        }

        @Override
        public LCRankRewardList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // One factory serves all four maps.
            MapFactories.MapFactory mapFactory =
                    MapFactories.getMapFactory();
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
                        this.nextRank = input.readInt32();

                        break;
                    }
                    // Tags 18, 26, 34 and 42 pick one of the four maps, with one entry per record.
                    // The inner tags 10 and 16 are the same for all four because they number the
                    // fields inside the entry.
                    case 18: {
                        this.dailyReward = InternalNano.mergeMapEntry(
                                input, this.dailyReward, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                    case 26: {
                        this.weeklyReward = InternalNano.mergeMapEntry(
                                input, this.weeklyReward, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                    case 34: {
                        this.nextDailyReward = InternalNano.mergeMapEntry(
                                input, this.nextDailyReward, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                    case 42: {
                        this.nextWeeklyReward = InternalNano.mergeMapEntry(
                                input, this.nextWeeklyReward, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                    // Tag 48 is field 6, read as an int64.
                    case 48: {
                        this.rewardTime = input.readInt64();

                        break;
                    }
                    // Tag 56 is field 7, read as an int32.
                    case 56: {
                        this.rewardIntervalDay = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static LCRankRewardList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCRankRewardList(), data);
        }

        public static LCRankRewardList parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCRankRewardList().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCRewardsAndRankList}
     */
    public  final class LCRewardsAndRankList extends
            MessageNano {
        /**
         * LCRewardsAndRankList carries current and previous RankItem lists, daily and weekly Award
         * lists, an int64 timeToWeekly and a credit count.
         */
        public static LCRewardsAndRankList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCRewardsAndRankList[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCRewardsAndRankList[] _emptyArray;

        // repeated RankItem ranks = 1;

        public RankItem[] ranks;

        // repeated RankItem lastRanks = 2;

        public RankItem[] lastRanks;

        // repeated Award dailyReward = 3;

        public Award[] dailyReward;

        // repeated Award weeklyReward = 4;

        public Award[] weeklyReward;

        // optional int64 timeToWeekly = 5;
        public long timeToWeekly;

        // optional int32 credit = 6;
        public int credit;

        public LCRewardsAndRankList() {
            clear();
        }

        /**
         * All four lists reset to shared empty arrays. ranks and lastRanks share one array, and
         * dailyReward and weeklyReward share another, which works only because a length-0 array
         * cannot be written into.
         */
        public LCRewardsAndRankList clear() {
            ranks = RankItem.emptyArray();
            lastRanks = RankItem.emptyArray();
            dailyReward = Award.emptyArray();
            weeklyReward = Award.emptyArray();
            timeToWeekly = 0L;
            credit = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // The four lists go out in field order 1 to 4, each entry as its own record.
            if (this.ranks != null && this.ranks.length > 0) {
                for (int i = 0; i < this.ranks.length; i++) {
                    RankItem element = this.ranks[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.lastRanks != null && this.lastRanks.length > 0) {
                for (int i = 0; i < this.lastRanks.length; i++) {
                    RankItem element = this.lastRanks[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.dailyReward != null && this.dailyReward.length > 0) {
                for (int i = 0; i < this.dailyReward.length; i++) {
                    Award element = this.dailyReward[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.weeklyReward != null && this.weeklyReward.length > 0) {
                for (int i = 0; i < this.weeklyReward.length; i++) {
                    Award element = this.weeklyReward[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.timeToWeekly != 0L) {
                output.writeInt64(5, this.timeToWeekly);
            }
            if (this.credit != 0) {
                output.writeInt32(6, this.credit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.ranks != null && this.ranks.length > 0) {
                for (int i = 0; i < this.ranks.length; i++) {
                    RankItem element = this.ranks[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            if (this.lastRanks != null && this.lastRanks.length > 0) {
                for (int i = 0; i < this.lastRanks.length; i++) {
                    RankItem element = this.lastRanks[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            if (this.dailyReward != null && this.dailyReward.length > 0) {
                for (int i = 0; i < this.dailyReward.length; i++) {
                    Award element = this.dailyReward[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            if (this.weeklyReward != null && this.weeklyReward.length > 0) {
                for (int i = 0; i < this.weeklyReward.length; i++) {
                    Award element = this.weeklyReward[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(4, element);
                    }
                }
            }
            if (this.timeToWeekly != 0L) {
                size += CodedOutputByteBufferNano
                        .computeInt64Size(5, this.timeToWeekly);
            }
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.credit);
            }
            return size;
        }

        @Override
        public LCRewardsAndRankList mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 10 appends to ranks.
                    case 10: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        int i = this.ranks == null ? 0 : this.ranks.length;
                        RankItem[] newArray = new RankItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.ranks, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RankItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new RankItem();
                        input.readMessage(newArray[i]);
                        this.ranks = newArray;
                        break;
                    }
                    // Tag 18 appends to lastRanks; runs are counted per tag, so it never draws
                    // from a ranks run.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.lastRanks == null ? 0 : this.lastRanks.length;
                        RankItem[] newArray = new RankItem[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.lastRanks, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new RankItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new RankItem();
                        input.readMessage(newArray[i]);
                        this.lastRanks = newArray;
                        break;
                    }
                    // Tag 26 appends to dailyReward.
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = this.dailyReward == null ? 0 : this.dailyReward.length;
                        Award[] newArray = new Award[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.dailyReward, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Award();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new Award();
                        input.readMessage(newArray[i]);
                        this.dailyReward = newArray;
                        break;
                    }
                    // Tag 34 appends to weeklyReward.
                    case 34: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 34);
                        int i = this.weeklyReward == null ? 0 : this.weeklyReward.length;
                        Award[] newArray = new Award[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.weeklyReward, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Award();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new Award();
                        input.readMessage(newArray[i]);
                        this.weeklyReward = newArray;
                        break;
                    }
                    // Tag 40 is field 5, read as an int64.
                    case 40: {
                        this.timeToWeekly = input.readInt64();

                        break;
                    }
                    case 48: {
                        this.credit = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static LCRewardsAndRankList parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCRewardsAndRankList(), data);
        }

        public static LCRewardsAndRankList parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCRewardsAndRankList().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCShake}
     */
    public  final class LCShake extends
            MessageNano {
        /**
         * LCShake reports a shake result: a found flag, a target user's details and distance,
         * reward flags, and a sendDownResource map on field 8.
         */
        public static LCShake[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCShake[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCShake[] _emptyArray;

        // optional bool found = 1;
        public boolean found;

        // optional int32 target = 2;
        public int target;

        // optional string nickname = 3;
        public String nickname;

        // optional string icon = 4;
        public String icon;

        // optional int32 gender = 5;
        public int gender;

        // optional int32 distance = 6;
        public int distance;

        // optional bool reward = 7;
        public boolean reward;

        // map<string, int32> sendDownResource = 8;
        public java.util.Map<String, Integer> sendDownResource;

        // optional bool rewardMax = 9;
        public boolean rewardMax;

        public LCShake() {
            clear();
        }

        /**
         * nickname and icon reset to "" and sendDownResource to null.
         */
        public LCShake clear() {
            found = false;
            target = 0;
            nickname = "";
            icon = "";
            gender = 0;
            distance = 0;
            reward = false;
            sendDownResource = null;
            rewardMax = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.found) {
                output.writeBool(1, this.found);
            }
            if (this.target != 0) {
                output.writeInt32(2, this.target);
            }
            if (!this.nickname.equals("")) {
                output.writeString(3, this.nickname);
            }
            if (!this.icon.equals("")) {
                output.writeString(4, this.icon);
            }
            if (this.gender != 0) {
                output.writeInt32(5, this.gender);
            }
            if (this.distance != 0) {
                output.writeInt32(6, this.distance);
            }
            if (this.reward) {
                output.writeBool(7, this.reward);
            }
            // A null or empty sendDownResource writes nothing.
            if (this.sendDownResource != null) {
                InternalNano.serializeMapField(
                        output, this.sendDownResource, 8,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.rewardMax) {
                output.writeBool(9, this.rewardMax);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.found) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.found);
            }
            if (this.target != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.target);
            }
            if (!this.nickname.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.nickname);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.icon);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.gender);
            }
            // Example: distance 2500 needs 2 varint bytes, so it costs 3 bytes with its tag.
            if (this.distance != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, this.distance);
            }
            if (this.reward) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.reward);
            }
            if (this.sendDownResource != null) {
                size += InternalNano.computeMapFieldSize(
                        this.sendDownResource, 8,
                        InternalNano.TYPE_STRING,
                        InternalNano.TYPE_INT32);
            }
            if (this.rewardMax) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(9, this.rewardMax);
            }
            return size;
        }

        @Override
        public LCShake mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            MapFactories.MapFactory mapFactory =
                    MapFactories.getMapFactory();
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
                        this.found = input.readBool();

                        break;
                    }
                    case 16: {
                        this.target = input.readInt32();

                        break;
                    }
                    case 26: {
                        this.nickname = input.readString();

                        break;
                    }
                    case 34: {
                        this.icon = input.readString();

                        break;
                    }
                    case 40: {
                        this.gender = input.readInt32();

                        break;
                    }
                    case 48: {
                        this.distance = input.readInt32();

                        break;
                    }
                    case 56: {
                        this.reward = input.readBool();

                        break;
                    }
                    // Tag 66 is field 8 length-delimited, holding one map entry per record.
                    case 66: {
                        this.sendDownResource = InternalNano.mergeMapEntry(
                                input, this.sendDownResource, mapFactory,
                                InternalNano.TYPE_STRING,
                                InternalNano.TYPE_INT32,
                                null,
                                10, 16);
                        break;
                    }
                    // Tag 72 is rewardMax on field 9.
                    case 72: {
                        this.rewardMax = input.readBool();

                        break;
                    }
                }
            }
        }

        public static LCShake parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCShake(), data);
        }

        public static LCShake parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCShake().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCSimplifiedUserBase}
     */
    public  final class LCSimplifiedUserBase extends
            MessageNano {
        /**
         * LCSimplifiedUserBase carries credit and two flags that also exist in ACUserBase, but
         * under different field numbers (hasRankReward is 2 here and 9 there), so the two messages
         * do not read each other's bytes.
         */
        public static LCSimplifiedUserBase[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCSimplifiedUserBase[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCSimplifiedUserBase[] _emptyArray;

        // optional int32 credit = 1;
        public int credit;

        // optional bool hasRankReward = 2;
        public boolean hasRankReward;

        // optional bool hasChallengeMsg = 3;
        public boolean hasChallengeMsg;

        public LCSimplifiedUserBase() {
            clear();
        }

        /**
         * All fields reset to 0 or false, so a cleared instance writes nothing.
         */
        public LCSimplifiedUserBase clear() {
            credit = 0;
            hasRankReward = false;
            hasChallengeMsg = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.credit != 0) {
                output.writeInt32(1, this.credit);
            }
            if (this.hasRankReward) {
                output.writeBool(2, this.hasRankReward);
            }
            if (this.hasChallengeMsg) {
                output.writeBool(3, this.hasChallengeMsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.credit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.credit);
            }
            if (this.hasRankReward) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, this.hasRankReward);
            }
            if (this.hasChallengeMsg) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, this.hasChallengeMsg);
            }
            return size;
        }

        @Override
        public LCSimplifiedUserBase mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.credit = input.readInt32();

                        break;
                    }
                    // Tag 16 reads hasRankReward on field 2.
                    case 16: {
                        this.hasRankReward = input.readBool();

                        break;
                    }
                    case 24: {
                        this.hasChallengeMsg = input.readBool();

                        break;
                    }
                }
            }
        }

        public static LCSimplifiedUserBase parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCSimplifiedUserBase(), data);
        }

        public static LCSimplifiedUserBase parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCSimplifiedUserBase().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code LCUserProfile}
     */
    public  final class LCUserProfile extends
            MessageNano {
        /**
         * LCUserProfile carries a user's profile strings and a games list on field 6. In
         * ACUserBase the games list is field 11.
         */
        public static LCUserProfile[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LCUserProfile[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile LCUserProfile[] _emptyArray;

        // optional int32 uid = 1;
        public int uid;

        // optional string name = 2;
        public String name;

        // optional string avatar = 3;
        public String avatar;

        // optional int32 gender = 4;
        public int gender;

        // optional string signature = 5;
        public String signature;

        // repeated ACGameRefer games = 6;

        public ACGameRefer[] games;

        public LCUserProfile() {
            clear();
        }

        /**
         * games resets to the shared empty array, and the strings reset to "".
         */
        public LCUserProfile clear() {
            uid = 0;
            name = "";
            avatar = "";
            gender = 0;
            signature = "";
            games = ACGameRefer.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            if (this.gender != 0) {
                output.writeInt32(4, this.gender);
            }
            if (!this.signature.equals("")) {
                output.writeString(5, this.signature);
            }
            // Null games entries are skipped.
            if (this.games != null && this.games.length > 0) {
                for (int i = 0; i < this.games.length; i++) {
                    ACGameRefer element = this.games[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gender);
            }
            if (!this.signature.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.signature);
            }
            if (this.games != null && this.games.length > 0) {
                for (int i = 0; i < this.games.length; i++) {
                    ACGameRefer element = this.games[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(6, element);
                    }
                }
            }
            return size;
        }

        @Override
        public LCUserProfile mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.uid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.name = input.readString();

                        break;
                    }
                    case 26: {
                        this.avatar = input.readString();

                        break;
                    }
                    case 32: {
                        this.gender = input.readInt32();

                        break;
                    }
                    case 42: {
                        this.signature = input.readString();

                        break;
                    }
                    // Tag 50 is field 6: (6 << 3) | 2. Each run is appended to games.
                    case 50: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 50);
                        int i = this.games == null ? 0 : this.games.length;
                        ACGameRefer[] newArray = new ACGameRefer[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.games, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ACGameRefer();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new ACGameRefer();
                        input.readMessage(newArray[i]);
                        this.games = newArray;
                        break;
                    }
                }
            }
        }

        public static LCUserProfile parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LCUserProfile(), data);
        }

        public static LCUserProfile parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new LCUserProfile().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code MissionInfo}
     */
    public  final class MissionInfo extends
            MessageNano {
        /**
         * MissionInfo reports one mission attempt: monster id, mission id string, time cost, and
         * complete and fail flags.
         */
        public static MissionInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MissionInfo[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile MissionInfo[] _emptyArray;

        // optional int32 monsterId = 1;
        public int monsterId;

        // optional string missionId = 2;
        public String missionId;

        // optional int32 timeCost = 3;
        public int timeCost;

        // optional bool complete = 4;
        public boolean complete;

        // optional bool fail = 5;
        public boolean fail;

        public MissionInfo() {
            clear();
        }

        /**
         * missionId resets to "" and must stay non-null.
         */
        public MissionInfo clear() {
            monsterId = 0;
            missionId = "";
            timeCost = 0;
            complete = false;
            fail = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.monsterId != 0) {
                output.writeInt32(1, this.monsterId);
            }
            if (!this.missionId.equals("")) {
                output.writeString(2, this.missionId);
            }
            if (this.timeCost != 0) {
                output.writeInt32(3, this.timeCost);
            }
            if (this.complete) {
                output.writeBool(4, this.complete);
            }
            if (this.fail) {
                output.writeBool(5, this.fail);
            }
            super.writeTo(output);
        }

        /**
         * Example: monsterId 4, missionId "a1", timeCost 90 and complete true cost 2 + 4 + 2 + 2 =
         * 10 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.monsterId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.monsterId);
            }
            if (!this.missionId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.missionId);
            }
            if (this.timeCost != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, this.timeCost);
            }
            if (this.complete) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.complete);
            }
            if (this.fail) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.fail);
            }
            return size;
        }

        @Override
        public MissionInfo mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.monsterId = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.missionId = input.readString();

                        break;
                    }
                    case 24: {
                        this.timeCost = input.readInt32();

                        break;
                    }
                    // Tags 32 and 40 read the complete and fail flags on fields 4 and 5.
                    case 32: {
                        this.complete = input.readBool();

                        break;
                    }
                    case 40: {
                        this.fail = input.readBool();

                        break;
                    }
                }
            }
        }

        public static MissionInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MissionInfo(), data);
        }

        public static MissionInfo parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MissionInfo().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code MissionProcessing}
     */
    public  final class MissionProcessing extends
            MessageNano {
        /**
         * MissionProcessing tracks a mission in progress: monster, mission id, played score and
         * sets, limits and description. missionReceiveTs is held in an int32, so it carries values
         * only up to 2147483647.
         */
        public static MissionProcessing[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MissionProcessing[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile MissionProcessing[] _emptyArray;

        // optional int32 monsterId = 1;
        public int monsterId;

        // optional string monsterName = 2;
        public String monsterName;

        // optional string missionId = 3;
        public String missionId;

        // optional int32 scorePlayed = 4;
        public int scorePlayed;

        // optional int32 setPlayed = 5;
        public int setPlayed;

        // optional int32 setMax = 6;
        public int setMax;

        // optional int32 targetScore = 7;
        public int targetScore;

        // optional string missionDesc = 8;
        public String missionDesc;

        // optional int32 missionTimeLimit = 9;
        public int missionTimeLimit;

        // optional int32 missionReceiveTs = 10;
        public int missionReceiveTs;

        public MissionProcessing() {
            clear();
        }

        /**
         * The three strings reset to "" and must stay non-null.
         */
        public MissionProcessing clear() {
            monsterId = 0;
            monsterName = "";
            missionId = "";
            scorePlayed = 0;
            setPlayed = 0;
            setMax = 0;
            targetScore = 0;
            missionDesc = "";
            missionTimeLimit = 0;
            missionReceiveTs = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.monsterId != 0) {
                output.writeInt32(1, this.monsterId);
            }
            if (!this.monsterName.equals("")) {
                output.writeString(2, this.monsterName);
            }
            if (!this.missionId.equals("")) {
                output.writeString(3, this.missionId);
            }
            if (this.scorePlayed != 0) {
                output.writeInt32(4, this.scorePlayed);
            }
            if (this.setPlayed != 0) {
                output.writeInt32(5, this.setPlayed);
            }
            if (this.setMax != 0) {
                output.writeInt32(6, this.setMax);
            }
            if (this.targetScore != 0) {
                output.writeInt32(7, this.targetScore);
            }
            if (!this.missionDesc.equals("")) {
                output.writeString(8, this.missionDesc);
            }
            if (this.missionTimeLimit != 0) {
                output.writeInt32(9, this.missionTimeLimit);
            }
            if (this.missionReceiveTs != 0) {
                output.writeInt32(10, this.missionReceiveTs);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.monsterId != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, this.monsterId);
            }
            if (!this.monsterName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.monsterName);
            }
            if (!this.missionId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, this.missionId);
            }
            // Example: setPlayed 2 and setMax 5 cost 2 + 2 = 4 bytes.
            if (this.scorePlayed != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.scorePlayed);
            }
            if (this.setPlayed != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, this.setPlayed);
            }
            if (this.setMax != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.setMax);
            }
            if (this.targetScore != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, this.targetScore);
            }
            if (!this.missionDesc.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, this.missionDesc);
            }
            if (this.missionTimeLimit != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(9, this.missionTimeLimit);
            }
            if (this.missionReceiveTs != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(10, this.missionReceiveTs);
            }
            return size;
        }

        @Override
        public MissionProcessing mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.monsterId = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.monsterName = input.readString();

                        break;
                    }
                    case 26: {
                        this.missionId = input.readString();

                        break;
                    }
                    case 32: {
                        this.scorePlayed = input.readInt32();

                        break;
                    }
                    case 40: {
                        this.setPlayed = input.readInt32();

                        break;
                    }
                    case 48: {
                        this.setMax = input.readInt32();

                        break;
                    }
                    case 56: {
                        this.targetScore = input.readInt32();

                        break;
                    }
                    case 66: {
                        this.missionDesc = input.readString();

                        break;
                    }
                    case 72: {
                        this.missionTimeLimit = input.readInt32();

                        break;
                    }
                    // Tag 80 is field 10, read with readInt32; any higher bits on the wire are
                    // dropped.
                    case 80: {
                        this.missionReceiveTs = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static MissionProcessing parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MissionProcessing(), data);
        }

        public static MissionProcessing parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MissionProcessing().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code MonsterFound}
     */
    public  final class MonsterFound extends
            MessageNano {
        /**
         * MonsterFound describes one monster on the map: id, icon, hit points, hit count and an
         * optional Coordinate on field 5.
         */
        public static MonsterFound[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MonsterFound[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile MonsterFound[] _emptyArray;

        // optional int32 mid = 1;
        public int mid;

        // optional string mIcon = 2;
        public String mIcon;

        // optional int32 hP = 3;
        public int hP;

        // optional int32 hit = 4;
        public int hit;

        // optional Coordinate coordinate = 5;
        public Coordinate coordinate;

        public MonsterFound() {
            clear();
        }

        /**
         * coordinate resets to null and mIcon to "".
         */
        public MonsterFound clear() {
            mid = 0;
            mIcon = "";
            hP = 0;
            hit = 0;
            coordinate = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.mid != 0) {
                output.writeInt32(1, this.mid);
            }
            if (!this.mIcon.equals("")) {
                output.writeString(2, this.mIcon);
            }
            if (this.hP != 0) {
                output.writeInt32(3, this.hP);
            }
            if (this.hit != 0) {
                output.writeInt32(4, this.hit);
            }
            // A non-null coordinate is written even when both its values are 0.0.
            if (this.coordinate != null) {
                output.writeMessage(5, this.coordinate);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mid);
            }
            if (!this.mIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mIcon);
            }
            if (this.hP != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.hP);
            }
            if (this.hit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.hit);
            }
            if (this.coordinate != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(5, this.coordinate);
            }
            return size;
        }

        @Override
        public MonsterFound mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.mid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.mIcon = input.readString();

                        break;
                    }
                    case 24: {
                        this.hP = input.readInt32();

                        break;
                    }
                    case 32: {
                        this.hit = input.readInt32();

                        break;
                    }
                    // Tag 42 is field 5, merged into any existing Coordinate.
                    case 42: {
                        if (this.coordinate == null) {
                            this.coordinate = new Coordinate();
                        }
                        input.readMessage(this.coordinate);

                        break;
                    }
                }
            }
        }

        public static MonsterFound parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MonsterFound(), data);
        }

        public static MonsterFound parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MonsterFound().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code MonsterInteract}
     */
    public  final class MonsterInteract extends
            MessageNano {
        /**
         * MonsterInteract describes the player's state with one monster: names, status, mission
         * id, valid time, hits and maximum hit points.
         */
        public static MonsterInteract[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MonsterInteract[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile MonsterInteract[] _emptyArray;

        // optional int32 mid = 1;
        public int mid;

        // optional string mName = 2;
        public String mName;

        // optional string mIcon = 3;
        public String mIcon;

        // optional int32 status = 4;
        public int status;

        // optional string missionId = 5;
        public String missionId;

        // optional int32 validTime = 6;
        public int validTime;

        // optional int32 hit = 7;
        public int hit;

        // optional int32 hpMax = 8;
        public int hpMax;

        public MonsterInteract() {
            clear();
        }

        /**
         * mName, mIcon and missionId reset to "" and must stay non-null.
         */
        public MonsterInteract clear() {
            mid = 0;
            mName = "";
            mIcon = "";
            status = 0;
            missionId = "";
            validTime = 0;
            hit = 0;
            hpMax = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.mid != 0) {
                output.writeInt32(1, this.mid);
            }
            if (!this.mName.equals("")) {
                output.writeString(2, this.mName);
            }
            if (!this.mIcon.equals("")) {
                output.writeString(3, this.mIcon);
            }
            if (this.status != 0) {
                output.writeInt32(4, this.status);
            }
            if (!this.missionId.equals("")) {
                output.writeString(5, this.missionId);
            }
            if (this.validTime != 0) {
                output.writeInt32(6, this.validTime);
            }
            if (this.hit != 0) {
                output.writeInt32(7, this.hit);
            }
            if (this.hpMax != 0) {
                output.writeInt32(8, this.hpMax);
            }
            super.writeTo(output);
        }

        /**
         * Example: hpMax 100000 needs 3 varint bytes, so it costs 4 bytes with its tag.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.mid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.mid);
            }
            if (!this.mName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mName);
            }
            if (!this.mIcon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.mIcon);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.status);
            }
            if (!this.missionId.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.missionId);
            }
            if (this.validTime != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, this.validTime);
            }
            if (this.hit != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.hit);
            }
            if (this.hpMax != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.hpMax);
            }
            return size;
        }

        @Override
        public MonsterInteract mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.mid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.mName = input.readString();

                        break;
                    }
                    case 26: {
                        this.mIcon = input.readString();

                        break;
                    }
                    case 32: {
                        this.status = input.readInt32();

                        break;
                    }
                    // Tag 42 reads missionId on field 5.
                    case 42: {
                        this.missionId = input.readString();

                        break;
                    }
                    case 48: {
                        this.validTime = input.readInt32();

                        break;
                    }
                    case 56: {
                        this.hit = input.readInt32();

                        break;
                    }
                    case 64: {
                        this.hpMax = input.readInt32();

                        break;
                    }
                }
            }
        }

        public static MonsterInteract parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MonsterInteract(), data);
        }

        public static MonsterInteract parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MonsterInteract().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code Participant}
     */
    public  final class Participant extends
            MessageNano {
        /**
         * Participant names one user by uid, name and avatar.
         */
        public static Participant[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Participant[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile Participant[] _emptyArray;

        // optional int32 uid = 1;
        public int uid;

        // optional string name = 2;
        public String name;

        // optional string avatar = 3;
        public String avatar;

        public Participant() {
            clear();
        }

        /**
         * name and avatar reset to "" and must stay non-null.
         */
        public Participant clear() {
            uid = 0;
            name = "";
            avatar = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            super.writeTo(output);
        }

        /**
         * Example: uid 77 and name "ann" cost 2 + 5 = 7 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            return size;
        }

        @Override
        public Participant mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.uid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.name = input.readString();

                        break;
                    }
                    // Tag 26 reads avatar on field 3.
                    case 26: {
                        this.avatar = input.readString();

                        break;
                    }
                }
            }
        }

        public static Participant parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Participant(), data);
        }

        public static Participant parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Participant().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code RankItem}
     */
    public  final class RankItem extends
            MessageNano {
        /**
         * RankItem is one row of a ranking: user fields, score, rank and an isGuest flag.
         */
        public static RankItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RankItem[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile RankItem[] _emptyArray;

        // optional int32 uid = 1;
        public int uid;

        // optional string name = 2;
        public String name;

        // optional string avatar = 3;
        public String avatar;

        // optional int32 gender = 4;
        public int gender;

        // optional int32 score = 5;
        public int score;

        // optional int32 rank = 6;
        public int rank;

        // optional bool isGuest = 7;
        public boolean isGuest;

        public RankItem() {
            clear();
        }

        /**
         * The strings reset to "", and the numeric fields and the flag reset to their zero values.
         */
        public RankItem clear() {
            uid = 0;
            name = "";
            avatar = "";
            gender = 0;
            score = 0;
            rank = 0;
            isGuest = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            if (this.gender != 0) {
                output.writeInt32(4, this.gender);
            }
            if (this.score != 0) {
                output.writeInt32(5, this.score);
            }
            if (this.rank != 0) {
                output.writeInt32(6, this.rank);
            }
            if (this.isGuest) {
                output.writeBool(7, this.isGuest);
            }
            super.writeTo(output);
        }

        /**
         * Example: score 1500 and rank 1 cost 3 + 2 = 5 bytes, since 1500 needs two varint bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gender);
            }
            if (this.score != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.score);
            }
            if (this.rank != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.rank);
            }
            if (this.isGuest) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.isGuest);
            }
            return size;
        }

        @Override
        public RankItem mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.uid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.name = input.readString();

                        break;
                    }
                    case 26: {
                        this.avatar = input.readString();

                        break;
                    }
                    case 32: {
                        this.gender = input.readInt32();

                        break;
                    }
                    case 40: {
                        this.score = input.readInt32();

                        break;
                    }
                    case 48: {
                        this.rank = input.readInt32();

                        break;
                    }
                    // Tag 56 reads isGuest on field 7.
                    case 56: {
                        this.isGuest = input.readBool();

                        break;
                    }
                }
            }
        }

        public static RankItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RankItem(), data);
        }

        public static RankItem parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new RankItem().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code UserNearFound}
     */
    public  final class UserNearFound extends
            MessageNano {
        /**
         * UserNearFound describes a nearby user: uid, nickname, icon, gender, signature, distance
         * and the icon of a recent game.
         */
        public static UserNearFound[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserNearFound[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile UserNearFound[] _emptyArray;

        // optional int32 uid = 1;
        public int uid;

        // optional string nickname = 2;
        public String nickname;

        // optional string icon = 3;
        public String icon;

        // optional int32 gender = 4;
        public int gender;

        // optional string signature = 5;
        public String signature;

        // optional int32 distance = 6;
        public int distance;

        // optional string recentGameIcon = 7;
        public String recentGameIcon;

        public UserNearFound() {
            clear();
        }

        /**
         * The four strings reset to "" and must stay non-null.
         */
        public UserNearFound clear() {
            uid = 0;
            nickname = "";
            icon = "";
            gender = 0;
            signature = "";
            distance = 0;
            recentGameIcon = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (this.uid != 0) {
                output.writeInt32(1, this.uid);
            }
            if (!this.nickname.equals("")) {
                output.writeString(2, this.nickname);
            }
            if (!this.icon.equals("")) {
                output.writeString(3, this.icon);
            }
            if (this.gender != 0) {
                output.writeInt32(4, this.gender);
            }
            if (!this.signature.equals("")) {
                output.writeString(5, this.signature);
            }
            if (this.distance != 0) {
                output.writeInt32(6, this.distance);
            }
            if (!this.recentGameIcon.equals("")) {
                output.writeString(7, this.recentGameIcon);
            }
            super.writeTo(output);
        }

        /**
         * Example: uid 9 and distance 2500 cost 2 + 3 = 5 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (!this.nickname.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(2, this.nickname);
            }
            if (!this.icon.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.icon);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gender);
            }
            if (!this.signature.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(5, this.signature);
            }
            if (this.distance != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(6, this.distance);
            }
            if (!this.recentGameIcon.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.recentGameIcon);
            }
            return size;
        }

        @Override
        public UserNearFound mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                        this.uid = input.readInt32();

                        break;
                    }
                    case 18: {
                        this.nickname = input.readString();

                        break;
                    }
                    case 26: {
                        this.icon = input.readString();

                        break;
                    }
                    case 32: {
                        this.gender = input.readInt32();

                        break;
                    }
                    case 42: {
                        this.signature = input.readString();

                        break;
                    }
                    case 48: {
                        this.distance = input.readInt32();

                        break;
                    }
                    // Tag 58 reads recentGameIcon on field 7.
                    case 58: {
                        this.recentGameIcon = input.readString();

                        break;
                    }
                }
            }
        }

        public static UserNearFound parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserNearFound(), data);
        }

        public static UserNearFound parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new UserNearFound().mergeFrom(input);
        }
    }


    /**
     * Protobuf type {@code MissionDetail}
     */
    public  final class MissionDetail extends
            MessageNano {
        /**
         * MissionDetail gives the remaining state of a mission: its type string, time, sets and
         * score left, and the game it is played in.
         */
        public static MissionDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MissionDetail[0];
                    }
                }
            }
            return _emptyArray;
        }
        private static volatile MissionDetail[] _emptyArray;

        // optional string missionType = 1;
        public String missionType;

        // optional int32 missionTimeLeft = 2;
        public int missionTimeLeft;

        // optional int32 setLeft = 3;
        public int setLeft;

        // optional int32 scoreLeft = 4;
        public int scoreLeft;

        // optional int32 partiGameid = 5;
        public int partiGameid;

        // optional string partiGameName = 6;
        public String partiGameName;

        // optional string partiGameIcon = 7;
        public String partiGameIcon;

        // optional string pkgName = 8;
        public String pkgName;

        public MissionDetail() {
            clear();
        }

        /**
         * The four strings reset to "" and must stay non-null.
         */
        public MissionDetail clear() {
            missionType = "";
            missionTimeLeft = 0;
            setLeft = 0;
            scoreLeft = 0;
            partiGameid = 0;
            partiGameName = "";
            partiGameIcon = "";
            pkgName = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Writing starts with missionType because it is field 1, even though it is a string.
            if (!this.missionType.equals("")) {
                output.writeString(1, this.missionType);
            }
            if (this.missionTimeLeft != 0) {
                output.writeInt32(2, this.missionTimeLeft);
            }
            if (this.setLeft != 0) {
                output.writeInt32(3, this.setLeft);
            }
            if (this.scoreLeft != 0) {
                output.writeInt32(4, this.scoreLeft);
            }
            if (this.partiGameid != 0) {
                output.writeInt32(5, this.partiGameid);
            }
            if (!this.partiGameName.equals("")) {
                output.writeString(6, this.partiGameName);
            }
            if (!this.partiGameIcon.equals("")) {
                output.writeString(7, this.partiGameIcon);
            }
            if (!this.pkgName.equals("")) {
                output.writeString(8, this.pkgName);
            }
            super.writeTo(output);
        }

        /**
         * Example: missionType "x" and scoreLeft 20 cost 3 + 2 = 5 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.missionType.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, this.missionType);
            }
            if (this.missionTimeLeft != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, this.missionTimeLeft);
            }
            if (this.setLeft != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.setLeft);
            }
            if (this.scoreLeft != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, this.scoreLeft);
            }
            if (this.partiGameid != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, this.partiGameid);
            }
            if (!this.partiGameName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(6, this.partiGameName);
            }
            if (!this.partiGameIcon.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(7, this.partiGameIcon);
            }
            if (!this.pkgName.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(8, this.pkgName);
            }
            return size;
        }

        @Override
        public MissionDetail mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // Tag 10 here is field 1 holding a string; tags 50, 58 and 66 are the string
                    // fields 6, 7 and 8.
                    case 10: {
                        this.missionType = input.readString();

                        break;
                    }
                    case 16: {
                        this.missionTimeLeft = input.readInt32();

                        break;
                    }
                    case 24: {
                        this.setLeft = input.readInt32();

                        break;
                    }
                    case 32: {
                        this.scoreLeft = input.readInt32();

                        break;
                    }
                    case 40: {
                        this.partiGameid = input.readInt32();

                        break;
                    }
                    case 50: {
                        this.partiGameName = input.readString();

                        break;
                    }
                    case 58: {
                        this.partiGameIcon = input.readString();

                        break;
                    }
                    case 66: {
                        this.pkgName = input.readString();

                        break;
                    }
                }
            }
        }

        public static MissionDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MissionDetail(), data);
        }

        public static MissionDetail parseFrom(CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new MissionDetail().mergeFrom(input);
        }
    }

}

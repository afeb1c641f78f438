/*
 * Defines chat message payloads as protobuf-nano classes nested in one interface, each converting
 * between public boxed fields and the protobuf wire format. Every class follows the same cycle:
 * the constructor calls clear to null all fields and reset the cached size, writeTo emits fields
 * in field-number order and then any preserved unknown fields, and computeSerializedSize counts
 * exactly the same fields under the same null checks so the library can size the output buffer.
 * Reading runs the other way: parseFrom builds a fresh instance and mergeFrom loops over tags,
 * assigning known fields and storing the rest. The classes share no state except the lock used
 * when their empty arrays are first created.
 */
package com.dorronex.sweetlover.biz.impl.rong.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Serves only as a namespace: members declared in an interface are implicitly public and static,
 * and the interface declares no methods of its own.
 */
public interface Rongc {
    /**
     * Voice message whose len, url and sentTime are serialized unconditionally, while anonymous is
     * serialized only when set, so a reader sees an absent field 4 whenever the sender left
     * anonymous null.
     */
    public static final class VoiceInfo extends ExtendableMessageNano<VoiceInfo> {

        /**
         * Holds the shared zero-length array handed out by emptyArray; volatile so that a thread
         * reading it outside the lock sees a fully published array.
         */
        private static volatile VoiceInfo[] _emptyArray;
        // 长度
        public Integer len;
        // 地址
        public String url;
        // 时间
        public Long sentTime;
        // 匿名
        public Integer anonymous;

        /**
         * Returns one shared zero-length VoiceInfo array, created on first call, so callers that
         * need an empty array reuse it instead of allocating one each time.
         */
        public static VoiceInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // The lock is the library-wide InternalNano.LAZY_INIT_LOCK, shared by every
                // emptyArray method in this interface, so first calls to different classes briefly
                // wait on each other.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock because another thread may have created the
                    // array between the unlocked check and acquiring the lock; without it two
                    // different arrays could be published.
                    if (_emptyArray == null) {
                        _emptyArray = new VoiceInfo[0];
                    }
                }
            }
            // A zero-length array has no elements to change, so handing the same instance to every
            // caller is harmless.
            return _emptyArray;
        }

        /**
         * Starts from a cleared state by delegating to clear, so every field is null and the size
         * cache is invalid until the caller sets values.
         */
        public VoiceInfo() {
            super();
            clear();
        }

        /**
         * Resets the instance for reuse and returns this for chaining; afterwards the fields that
         * writeTo emits without a null check have to be set again before serializing.
         */
        public VoiceInfo clear() {
            len = null;
            url = null;
            sentTime = null;
            anonymous = null;
            // Drops any unknown fields kept by an earlier mergeFrom, so super.writeTo will not
            // write them back out.
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, forcing the next size query to run
            // computeSerializedSize again instead of reusing a figure from old field values.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each field as tag plus value in field-number order; its fields and null checks
         * match computeSerializedSize one for one, because the output buffer is sized from that
         * method and any change here needs the same change there.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // len is written without a null check, so it must be set before writeTo: passing a
            // null Integer to the int parameter unboxes it and throws NullPointerException.
            output.writeInt32(1, this.len);
            // url also has no null check here; the string goes out length-prefixed in UTF-8.
            output.writeString(2, this.url);
            // sentTime is a Long unboxed into writeInt64, so it too must be non-null at this
            // point.
            output.writeInt64(3, this.sentTime);
            // anonymous is the only optional field on output: when null, field 4 is left out
            // entirely rather than written as zero.
            if (this.anonymous != null) {
                output.writeInt32(4, this.anonymous);
            }
            // Appends unknown fields captured during mergeFrom after the known ones, so fields
            // this class does not recognise survive a parse-and-rewrite round trip.
            super.writeTo(output);
        }

        /**
         * Counts the bytes writeTo will produce, starting from the unknown-field total and adding
         * one term per field under the same conditions writeTo uses; the library's
         * getSerializedSize stores the result in cachedSize.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For len = 5 the tag 1 << 3 | 0 = 8 fits one byte and 5 fits one varint byte, giving
            // 2; a negative len is sign-extended to ten varint bytes, giving 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.len);
            // url = "abc" adds 5 bytes: one tag byte (18), one length byte (3) and three UTF-8
            // bytes.
            size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            // A varint takes one byte per 7 bits of value, so sentTime = 1000 (10 bits) costs 1
            // tag byte plus 2 value bytes = 3.
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.sentTime);
            // Same null test as in writeTo; dropping it from only one of the two methods would
            // make the computed size disagree with the bytes written.
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.anonymous);
            }
            return size;
        }

        /**
         * Reads tag/value pairs into this instance until the input ends; it does not clear first,
         * so fields absent from the input keep their current values, and a field number seen twice
         * keeps the last value read.
         */
        @Override
        public VoiceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The loop leaves only through the return statements below or through an IOException
            // raised by a read from the input.
            while (true) {
                // Each tag packs field number and wire type as fieldNumber << 3 | wireType;
                // readTag yields 0 once no bytes remain.
                int tag = input.readTag();
                switch (tag) {
                // Tag 0 is the end-of-input signal, which finishes a top-level parse normally.
                case 0:
                    return this;
                // Any tag not matched by a case, including a known field number sent with an
                // unexpected wire type, is handed to storeUnknownField; when that returns false
                // the parse stops and returns this as it stands.
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 8 = 1 << 3 | 0: field 1 as a varint, read into len.
                case 8: {
                    this.len = input.readInt32();
                    break;
                }
                // 18 = 2 << 3 | 2: a length-delimited field, decoded as a string into url.
                case 18: {
                    this.url = input.readString();
                    break;
                }
                // 24 = 3 << 3 | 0: sentTime as a 64-bit varint.
                case 24: {
                    this.sentTime = input.readInt64();
                    break;
                }
                // 32 = 4 << 3 | 0: anonymous; once read it is non-null, so a later writeTo on this
                // instance will emit it.
                case 32: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance; malformed data surfaces as
         * InvalidProtocolBufferNanoException rather than as a plain IOException.
         */
        public static VoiceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VoiceInfo(), data);
        }

        /**
         * Parses from a stream the caller already positioned, consuming tags until mergeFrom
         * returns; use this when the caller manages the buffer itself.
         */
        public static VoiceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VoiceInfo().mergeFrom(input);
        }
    }
    

    
    /**
     * Skill message in which only content is written unconditionally; sentTime, anonymous and
     * skillPicUrl are each dropped from the output when null.
     */
    public static final class LoverSkill extends ExtendableMessageNano<LoverSkill> {

        /**
         * One lazily created empty array per message class, guarded by the same lock as the
         * others.
         */
        private static volatile LoverSkill[] _emptyArray;
        // 技能内容
        public String content;
        // 系统时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;
        // 技能图片URL
        public String skillPicUrl;

        /**
         * Returns the shared zero-length LoverSkill array, built under the common lock on first
         * use and reused after that.
         */
        public static LoverSkill[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LoverSkill[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * A new instance has every field null, so content must be assigned before it can be
         * serialized.
         */
        public LoverSkill() {
            super();
            clear();
        }

        /**
         * Nulls the four fields and stored unknown fields and invalidates the size cache; callers
         * reusing an instance across parses call this first, since mergeFrom only overwrites what
         * it reads.
         */
        public LoverSkill clear() {
            content = null;
            sentTime = null;
            anonymous = null;
            skillPicUrl = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * content is written first as field 1 with no null check; the three optional fields follow
         * in field-number order, each skipped when null.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.content);
            // Only null is tested, so a sentTime explicitly set to 0 is still written (2 bytes:
            // tag 16 and value 0).
            if (this.sentTime != null) {
                output.writeInt64(2, this.sentTime);
            }
            if (this.anonymous != null) {
                output.writeInt32(3, this.anonymous);
            }
            if (this.skillPicUrl != null) {
                output.writeString(4, this.skillPicUrl);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo term for term; with content = "hi" and nothing else set the total is 4
         * bytes (tag 10, length 2, two bytes) plus any unknown fields.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.content);
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.sentTime);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.anonymous);
            }
            if (this.skillPicUrl != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.skillPicUrl);
            }
            return size;
        }

        /**
         * Decodes tags 10 (field 1, length-delimited), 16 (field 2, varint), 24 (field 3, varint)
         * and 34 (field 4, length-delimited); any other tag goes to storeUnknownField.
         */
        @Override
        public LoverSkill mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.content = input.readString();
                    break;
                }
                case 16: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 24: {
                    this.anonymous = input.readInt32();
                    break;
                }
                // 34 = 4 << 3 | 2: skillPicUrl is decoded as a string rather than kept as raw
                // bytes.
                case 34: {
                    this.skillPicUrl = input.readString();
                    break;
                }
                }
            }
        }

        /**
         * Builds a fresh instance, so no values from an earlier parse can leak into the result.
         */
        public static LoverSkill parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new LoverSkill(), data);
        }

        public static LoverSkill parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new LoverSkill().mergeFrom(input);
        }
    }  
    
    /**
     * Share message whose shareId is the only field written unconditionally; the other six are
     * optional and omitted when null.
     */
    public static final class ShareRef extends ExtendableMessageNano<ShareRef> {

        private static volatile ShareRef[] _emptyArray;
        // 分享的id
        public Long shareId;
        // 分享的内容
        public String content;
        // 重要的文本内容
        public String textContent;
        // 分享图片信息
        public String pic;
        // 音频信息
        public String audio;
        // 系统时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length ShareRef array, created once under the common lock.
         */
        public static ShareRef[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareRef[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ShareRef() {
            super();
            clear();
        }

        /**
         * Resets all seven fields, the unknown-field store and the size cache in one call, leaving
         * the instance as a fresh constructor would.
         */
        public ShareRef clear() {
            shareId = null;
            content = null;
            textContent = null;
            pic = null;
            audio = null;
            sentTime = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * shareId is unboxed into writeInt64 without a check, so it must be set; fields 2 through
         * 7 follow in order, each only when non-null.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.shareId);
            if (this.content != null) {
                output.writeString(2, this.content);
            }
            if (this.textContent != null) {
                output.writeString(3, this.textContent);
            }
            if (this.pic != null) {
                output.writeString(4, this.pic);
            }
            if (this.audio != null) {
                output.writeString(5, this.audio);
            }
            if (this.sentTime != null) {
                output.writeInt64(6, this.sentTime);
            }
            if (this.anonymous != null) {
                output.writeInt32(7, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * Example: shareId = 300 needs 2 varint bytes plus 1 tag byte, and content = "ok" needs
         * tag, length and 2 bytes, so the total is 3 + 4 = 7 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.shareId);
            if (this.content != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
            }
            if (this.textContent != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.textContent);
            }
            if (this.pic != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.pic);
            }
            if (this.audio != null) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.audio);
            }
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.sentTime);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.anonymous);
            }
            return size;
        }

        /**
         * Field numbers 1 to 7 map to tags 8, 18, 26, 34, 42, 48 and 56: string fields use wire
         * type 2 and numeric fields wire type 0.
         */
        @Override
        public ShareRef mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.shareId = input.readInt64();
                    break;
                }
                case 18: {
                    this.content = input.readString();
                    break;
                }
                // 26 = 3 << 3 | 2: textContent.
                case 26: {
                    this.textContent = input.readString();
                    break;
                }
                case 34: {
                    this.pic = input.readString();
                    break;
                }
                case 42: {
                    this.audio = input.readString();
                    break;
                }
                // 48 = 6 << 3 | 0: sentTime is field 6 here but field 3 in VoiceInfo, so bytes
                // written by one class decode into different fields in the other.
                case 48: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 56: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Wraps MessageNano.mergeFrom on a new ShareRef, which reads the whole array and reports
         * malformed input as InvalidProtocolBufferNanoException.
         */
        public static ShareRef parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareRef(), data);
        }

        public static ShareRef parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareRef().mergeFrom(input);
        }
    }
    
    
    /**
     * Web-link notification message: title is written unconditionally as field 1, and note,
     * picUrl, url, sentTime and anonymous are optional fields 2 to 6.
     */
    public static final class TMLRSysWebMessage extends ExtendableMessageNano<TMLRSysWebMessage> {

        private static volatile TMLRSysWebMessage[] _emptyArray;
        // 标题
        public String title;
        // 说明
        public String note;
        // 图片URL
        public String picUrl;
        // 跳转链接
        public String url;
        // 系统时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length TMLRSysWebMessage array, created on first call under the
         * common lock.
         */
        public static TMLRSysWebMessage[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TMLRSysWebMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TMLRSysWebMessage() {
            super();
            clear();
        }

        /**
         * Clears the six fields together with unknown fields and the size cache, so a reused
         * instance cannot re-emit stale values.
         */
        public TMLRSysWebMessage clear() {
            title = null;
            note = null;
            picUrl = null;
            url = null;
            sentTime = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * title is written with no null check; the optional fields are skipped individually, so
         * any subset of them can be sent alongside it.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.title);
            if (this.note != null) {
                output.writeString(2, this.note);
            }
            if (this.picUrl != null) {
                output.writeString(3, this.picUrl);
            }
            if (this.url != null) {
                output.writeString(4, this.url);
            }
            if (this.sentTime != null) {
                output.writeInt64(5, this.sentTime);
            }
            if (this.anonymous != null) {
                output.writeInt32(6, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * With title = "t" and url = "ab" the total is 3 + 4 = 7 bytes; each extra string costs
         * its UTF-8 length plus a tag byte and a length prefix.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            if (this.note != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.note);
            }
            if (this.picUrl != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.picUrl);
            }
            if (this.url != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.url);
            }
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.sentTime);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.anonymous);
            }
            return size;
        }

        /**
         * Tags 10, 18, 26 and 34 carry the four strings (wire type 2); 40 and 48 carry sentTime
         * and anonymous as varints.
         */
        @Override
        public TMLRSysWebMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.title = input.readString();
                    break;
                }
                case 18: {
                    this.note = input.readString();
                    break;
                }
                case 26: {
                    this.picUrl = input.readString();
                    break;
                }
                case 34: {
                    this.url = input.readString();
                    break;
                }
                // 40 = 5 << 3 | 0: sentTime.
                case 40: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 48: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Returns a newly built message, so callers never share state with a previously parsed
         * one.
         */
        public static TMLRSysWebMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TMLRSysWebMessage(), data);
        }

        public static TMLRSysWebMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TMLRSysWebMessage().mergeFrom(input);
        }
    }  
    
    /**
     * Dice message in which diceNum and sentTime are both written unconditionally and only
     * anonymous may be left out.
     */
    public static final class SendDice extends ExtendableMessageNano<SendDice> {

        private static volatile SendDice[] _emptyArray;
        // 骰子的点数
        public Integer diceNum;
        // 系统时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length SendDice array, created once under the common lock.
         */
        public static SendDice[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SendDice[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SendDice() {
            super();
            clear();
        }

        /**
         * Resets the three fields, unknown fields and size cache; diceNum and sentTime must be
         * assigned again before the next writeTo.
         */
        public SendDice clear() {
            diceNum = null;
            sentTime = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * diceNum and sentTime are unboxed without checks, so both must be set before serializing;
         * a null in either throws NullPointerException.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.diceNum);
            output.writeInt64(2, this.sentTime);
            if (this.anonymous != null) {
                output.writeInt32(3, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * diceNum = 6 costs 2 bytes (tag 8 and value 6); adding sentTime = 1000 (3 bytes) with
         * anonymous null gives 5 bytes plus unknown fields.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.diceNum);
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.sentTime);
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.anonymous);
            }
            return size;
        }

        /**
         * Reads three varint fields: tag 8 is diceNum, 16 sentTime and 24 anonymous; diceNum is
         * stored as read, with no range check.
         */
        @Override
        public SendDice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.diceNum = input.readInt32();
                    break;
                }
                case 16: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 24: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh SendDice, reporting malformed data as
         * InvalidProtocolBufferNanoException.
         */
        public static SendDice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SendDice(), data);
        }

        public static SendDice parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SendDice().mergeFrom(input);
        }
    }    
    
    
    /**
     * Picture message with ration, url and sentTime emitted by writeTo without null checks and
     * anonymous optional, the same field numbers as VoiceInfo except that field 1 is a string.
     */
    public static final class PictureInfo extends ExtendableMessageNano<PictureInfo> {

        private static volatile PictureInfo[] _emptyArray;
        // 比例
        public String ration;
        // 图片的地址
        public String url;
        // 时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length PictureInfo array, built on first use under the common
         * lock.
         */
        public static PictureInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PictureInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PictureInfo() {
            super();
            clear();
        }

        /**
         * Sets all four fields back to null along with unknown fields and the size cache.
         */
        public PictureInfo clear() {
            ration = null;
            url = null;
            sentTime = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * ration and url are passed to writeString without null checks and sentTime is unboxed, so
         * all three must be set before calling this.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.ration);
            output.writeString(2, this.url);
            output.writeInt64(3, this.sentTime);
            if (this.anonymous != null) {
                output.writeInt32(4, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * For ration = "ab" and url = "u" the strings cost 4 + 3 = 7 bytes, before adding sentTime
         * and, when set, anonymous.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.ration);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.sentTime);
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.anonymous);
            }
            return size;
        }

        /**
         * Decodes tags 10 and 18 as strings and 24 and 32 as varints; unmatched tags are handed to
         * storeUnknownField.
         */
        @Override
        public PictureInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 10 = 1 << 3 | 2: ration is length-delimited, whereas VoiceInfo's field 1 is a
                // varint.
                case 10: {
                    this.ration = input.readString();
                    break;
                }
                case 18: {
                    this.url = input.readString();
                    break;
                }
                case 24: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 32: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Creates a new PictureInfo and fills it from the array in one call.
         */
        public static PictureInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PictureInfo(), data);
        }

        public static PictureInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PictureInfo().mergeFrom(input);
        }
    }  
    
    /**
     * Gift message with giftId and sentTime written unconditionally at opposite ends (fields 1 and
     * 8) and six optional fields between them.
     */
    public static final class SendGift extends ExtendableMessageNano<SendGift> {

        private static volatile SendGift[] _emptyArray;
        // 礼物Id
        public Long giftId;
        // 礼物数量
        public Integer unitCount;
        // 礼物类型
        public Integer giftType;
        // 礼物图片URL
        public String giftUrl;
        // 是否是匿名
        public Integer anonymous;
        // 礼物特效
        public Integer effect;
        // 礼物名称
        public String giftName;
        // 系统时间
        public Long sentTime;

        /**
         * Returns the shared zero-length SendGift array, created once under the common lock.
         */
        public static SendGift[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SendGift[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SendGift() {
            super();
            clear();
        }

        /**
         * Resets all eight fields, unknown fields and the size cache; giftId and sentTime have to
         * be assigned again before writeTo.
         */
        public SendGift clear() {
            giftId = null;
            unitCount = null;
            giftType = null;
            giftUrl = null;
            anonymous = null;
            effect = null;
            giftName = null;
            sentTime = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Output follows field numbers, so sentTime comes last even though it is written
         * unconditionally; mergeFrom matches on tags, so it does not depend on this order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.giftId);
            if (this.unitCount != null) {
                output.writeInt32(2, this.unitCount);
            }
            if (this.giftType != null) {
                output.writeInt32(3, this.giftType);
            }
            if (this.giftUrl != null) {
                output.writeString(4, this.giftUrl);
            }
            if (this.anonymous != null) {
                output.writeInt32(5, this.anonymous);
            }
            if (this.effect != null) {
                output.writeInt32(6, this.effect);
            }
            if (this.giftName != null) {
                output.writeString(7, this.giftName);
            }
            // sentTime is unboxed with no null check; if it is null, NullPointerException is
            // thrown after fields 1 to 7 have already been written to the output.
            output.writeInt64(8, this.sentTime);
            super.writeTo(output);
        }

        /**
         * Example: giftId = 1, unitCount = 2 and sentTime = 1000 with the rest null give 2 + 2 + 3
         * = 7 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.giftId);
            if (this.unitCount != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.unitCount);
            }
            if (this.giftType != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.giftType);
            }
            if (this.giftUrl != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.giftUrl);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.anonymous);
            }
            if (this.effect != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.effect);
            }
            if (this.giftName != null) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.giftName);
            }
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.sentTime);
            return size;
        }

        /**
         * Fields may arrive in any order and the last occurrence of each wins; tags run 8, 16, 24
         * for the first three numeric fields, then 34, 40, 48, 58 and 64.
         */
        @Override
        public SendGift mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.giftId = input.readInt64();
                    break;
                }
                case 16: {
                    this.unitCount = input.readInt32();
                    break;
                }
                case 24: {
                    this.giftType = input.readInt32();
                    break;
                }
                case 34: {
                    this.giftUrl = input.readString();
                    break;
                }
                case 40: {
                    this.anonymous = input.readInt32();
                    break;
                }
                case 48: {
                    this.effect = input.readInt32();
                    break;
                }
                // 58 = 7 << 3 | 2: giftName.
                case 58: {
                    this.giftName = input.readString();
                    break;
                }
                // 64 = 8 << 3 | 0: sentTime, the one multi-byte tag value here that still fits in
                // a single varint byte because it is below 128.
                case 64: {
                    this.sentTime = input.readInt64();
                    break;
                }
                }
            }
        }

        /**
         * Builds and fills a new SendGift from the complete array.
         */
        public static SendGift parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SendGift(), data);
        }

        public static SendGift parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SendGift().mergeFrom(input);
        }
    }    
    
    /**
     * Notification message with a content string written unconditionally and optional sentTime and
     * anonymous; its field numbers and types match LoverSkill's first three fields.
     */
    public static final class Blacklisted extends ExtendableMessageNano<Blacklisted> {

        private static volatile Blacklisted[] _emptyArray;
        // 通知内容
        public String content;
        // 系统时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length Blacklisted array, created on first call under the common
         * lock.
         */
        public static Blacklisted[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Blacklisted[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Blacklisted() {
            super();
            clear();
        }

        /**
         * Resets the three fields, unknown fields and the size cache.
         */
        public Blacklisted clear() {
            content = null;
            sentTime = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * content is written without a null check; sentTime and anonymous are emitted only when
         * non-null.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.content);
            if (this.sentTime != null) {
                output.writeInt64(2, this.sentTime);
            }
            if (this.anonymous != null) {
                output.writeInt32(3, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * content = "" still costs 2 bytes (tag 10 and a zero length), because it is counted
         * whenever writeTo runs.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.content);
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.sentTime);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.anonymous);
            }
            return size;
        }

        /**
         * Reads tag 10 into content, 16 into sentTime and 24 into anonymous; other tags go to
         * storeUnknownField.
         */
        @Override
        public Blacklisted mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.content = input.readString();
                    break;
                }
                case 16: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 24: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete byte array into a new Blacklisted.
         */
        public static Blacklisted parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Blacklisted(), data);
        }

        public static Blacklisted parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Blacklisted().mergeFrom(input);
        }
    }    
    
    /**
     * Rating message with three fields written unconditionally (orderId, est, content) and five
     * optional ones, including three further float scores.
     */
    public static final class CommentOrder extends ExtendableMessageNano<CommentOrder> {

        private static volatile CommentOrder[] _emptyArray;
        // 工单ID
        public Long orderId;
        // 综合评价
        public Float est;
        // 评价内容
        public String content;
        // 系统时间
        public Long sentTime;
        // 评价1
        public Float est1;
        // 评价2
        public Float est2;
        // 评价3
        public Float est3;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length CommentOrder array, created once under the common lock.
         */
        public static CommentOrder[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CommentOrder[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CommentOrder() {
            super();
            clear();
        }

        /**
         * Resets all eight fields, unknown fields and the size cache in one pass.
         */
        public CommentOrder clear() {
            orderId = null;
            est = null;
            content = null;
            sentTime = null;
            est1 = null;
            est2 = null;
            est3 = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * orderId and est are unboxed without checks and content is passed to writeString
         * directly, so all three must be set before this runs.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.orderId);
            // Floats use the fixed 32-bit wire type, so est always takes 4 value bytes regardless
            // of its magnitude.
            output.writeFloat(2, this.est);
            output.writeString(3, this.content);
            if (this.sentTime != null) {
                output.writeInt64(4, this.sentTime);
            }
            if (this.est1 != null) {
                output.writeFloat(5, this.est1);
            }
            if (this.est2 != null) {
                output.writeFloat(6, this.est2);
            }
            if (this.est3 != null) {
                output.writeFloat(7, this.est3);
            }
            if (this.anonymous != null) {
                output.writeInt32(8, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * Each float field costs exactly 5 bytes (1 tag + 4 value); with orderId = 1, est = 4.5f
         * and content = "ok" the total is 2 + 5 + 4 = 11 before optional fields.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.orderId);
            size += CodedOutputByteBufferNano.computeFloatSize(2, this.est);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.content);
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.sentTime);
            }
            if (this.est1 != null) {
                size += CodedOutputByteBufferNano.computeFloatSize(5, this.est1);
            }
            if (this.est2 != null) {
                size += CodedOutputByteBufferNano.computeFloatSize(6, this.est2);
            }
            if (this.est3 != null) {
                size += CodedOutputByteBufferNano.computeFloatSize(7, this.est3);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.anonymous);
            }
            return size;
        }

        /**
         * Mixes varint, length-delimited and fixed 32-bit tags; only a tag whose wire type matches
         * the field's type is accepted for that field.
         */
        @Override
        public CommentOrder mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.orderId = input.readInt64();
                    break;
                }
                // 21 = 2 << 3 | 5: wire type 5 is fixed 32-bit, matching writeFloat.
                case 21: {
                    this.est = input.readFloat();
                    break;
                }
                case 26: {
                    this.content = input.readString();
                    break;
                }
                case 32: {
                    this.sentTime = input.readInt64();
                    break;
                }
                // 45 = 5 << 3 | 5 for est1; est2 and est3 follow as 53 and 61.
                case 45: {
                    this.est1 = input.readFloat();
                    break;
                }
                case 53: {
                    this.est2 = input.readFloat();
                    break;
                }
                case 61: {
                    this.est3 = input.readFloat();
                    break;
                }
                // 64 = 8 << 3 | 0: anonymous is field 8 in this class.
                case 64: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Builds a new CommentOrder from the whole array.
         */
        public static CommentOrder parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CommentOrder(), data);
        }

        public static CommentOrder parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CommentOrder().mergeFrom(input);
        }
    }    
    
    /**
     * System notice whose field numbers do not follow declaration order: msgType is field 1,
     * anonymous 2, content 3 and sentTime 4; only content is written unconditionally.
     */
    public static final class SystemNote extends ExtendableMessageNano<SystemNote> {

        private static volatile SystemNote[] _emptyArray;
        // 通知内容
        public String content;
        // 系统时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;
        // 消息类型
        public Integer msgType;

        /**
         * Returns the shared zero-length SystemNote array, created on first call under the common
         * lock.
         */
        public static SystemNote[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SystemNote[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SystemNote() {
            super();
            clear();
        }

        /**
         * Resets the four fields, unknown fields and the size cache.
         */
        public SystemNote clear() {
            content = null;
            sentTime = null;
            anonymous = null;
            msgType = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits msgType and anonymous before content, since serialization follows field numbers,
         * not the order the fields are declared.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.msgType != null) {
                output.writeInt32(1, this.msgType);
            }
            if (this.anonymous != null) {
                output.writeInt32(2, this.anonymous);
            }
            // content is the one field here written without a null check.
            output.writeString(3, this.content);
            if (this.sentTime != null) {
                output.writeInt64(4, this.sentTime);
            }
            super.writeTo(output);
        }

        /**
         * msgType = 1 and content = "hi" give 2 + 4 = 6 bytes; each optional field adds its own
         * tag and value only when set.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.msgType != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.msgType);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.anonymous);
            }
            size += CodedOutputByteBufferNano.computeStringSize(3, this.content);
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.sentTime);
            }
            return size;
        }

        /**
         * Tag 8 is msgType, 16 anonymous, 26 content and 32 sentTime, matching the numbering in
         * writeTo.
         */
        @Override
        public SystemNote mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.msgType = input.readInt32();
                    break;
                }
                case 16: {
                    this.anonymous = input.readInt32();
                    break;
                }
                case 26: {
                    this.content = input.readString();
                    break;
                }
                case 32: {
                    this.sentTime = input.readInt64();
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete array into a new SystemNote.
         */
        public static SystemNote parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SystemNote(), data);
        }

        public static SystemNote parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SystemNote().mergeFrom(input);
        }
    }    
    
    /**
     * Match status prompt whose state is written unconditionally as field 1; textInfo, timeLast,
     * sentTime and anonymous are optional fields 2 to 5.
     */
    public static final class RandomMatchIndicator extends ExtendableMessageNano<RandomMatchIndicator> {

        private static volatile RandomMatchIndicator[] _emptyArray;
        // 状态
        public Integer state;
        // 提示文案
        public String textInfo;
        // 持续时间
        public Integer timeLast;
        // 发送时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length RandomMatchIndicator array, created once under the common
         * lock.
         */
        public static RandomMatchIndicator[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RandomMatchIndicator[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RandomMatchIndicator() {
            super();
            clear();
        }

        /**
         * Resets the five fields, unknown fields and the size cache.
         */
        public RandomMatchIndicator clear() {
            state = null;
            textInfo = null;
            timeLast = null;
            sentTime = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * state is unboxed without a check, so it must be set before writeTo; the other four are
         * skipped when null.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.state);
            if (this.textInfo != null) {
                output.writeString(2, this.textInfo);
            }
            if (this.timeLast != null) {
                output.writeInt32(3, this.timeLast);
            }
            if (this.sentTime != null) {
                output.writeInt64(4, this.sentTime);
            }
            if (this.anonymous != null) {
                output.writeInt32(5, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * state = 0 still costs 2 bytes, because presence is decided by null and not by value.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.state);
            if (this.textInfo != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.textInfo);
            }
            if (this.timeLast != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.timeLast);
            }
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.sentTime);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.anonymous);
            }
            return size;
        }

        /**
         * Tags 8, 24 and 40 are int32 varints, 32 is the int64 sentTime and 18 is the string
         * textInfo.
         */
        @Override
        public RandomMatchIndicator mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.state = input.readInt32();
                    break;
                }
                case 18: {
                    this.textInfo = input.readString();
                    break;
                }
                case 24: {
                    this.timeLast = input.readInt32();
                    break;
                }
                case 32: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 40: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Builds a new RandomMatchIndicator from the whole array.
         */
        public static RandomMatchIndicator parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RandomMatchIndicator(), data);
        }

        public static RandomMatchIndicator parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RandomMatchIndicator().mergeFrom(input);
        }
    }       
    
    /**
     * Match result message: state is written unconditionally as field 1, and roomId, peerId, name,
     * portraitUrl, sentTime and anonymous are optional fields 2 to 7.
     */
    public static final class RandomMatch extends ExtendableMessageNano<RandomMatch> {

        private static volatile RandomMatch[] _emptyArray;
        // 状态
        public Integer state;
        // 房间Id
        public Integer roomId;
        // 对方的ID
        public Long peerId;
        // 对方的名字
        public String name;
        // 对方头像Url
        public String portraitUrl;
        // 发送时间
        public Long sentTime;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length RandomMatch array, created on first call under the common
         * lock.
         */
        public static RandomMatch[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RandomMatch[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RandomMatch() {
            super();
            clear();
        }

        /**
         * Resets the seven fields, unknown fields and the size cache.
         */
        public RandomMatch clear() {
            state = null;
            roomId = null;
            peerId = null;
            name = null;
            portraitUrl = null;
            sentTime = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * state must be non-null because it is unboxed without a check; every later field is
         * written only when set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.state);
            if (this.roomId != null) {
                output.writeInt32(2, this.roomId);
            }
            if (this.peerId != null) {
                output.writeInt64(3, this.peerId);
            }
            if (this.name != null) {
                output.writeString(4, this.name);
            }
            if (this.portraitUrl != null) {
                output.writeString(5, this.portraitUrl);
            }
            if (this.sentTime != null) {
                output.writeInt64(6, this.sentTime);
            }
            if (this.anonymous != null) {
                output.writeInt32(7, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * A negative roomId costs 11 bytes, because an int32 varint is sign-extended to 64 bits
         * before encoding.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.state);
            if (this.roomId != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.roomId);
            }
            if (this.peerId != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.peerId);
            }
            if (this.name != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.name);
            }
            if (this.portraitUrl != null) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.portraitUrl);
            }
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.sentTime);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.anonymous);
            }
            return size;
        }

        /**
         * Tag 16 roomId is read as int32 and 24 peerId as int64; both are varints, so only the
         * field number tells them apart.
         */
        @Override
        public RandomMatch mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.state = input.readInt32();
                    break;
                }
                case 16: {
                    this.roomId = input.readInt32();
                    break;
                }
                case 24: {
                    this.peerId = input.readInt64();
                    break;
                }
                case 34: {
                    this.name = input.readString();
                    break;
                }
                case 42: {
                    this.portraitUrl = input.readString();
                    break;
                }
                case 48: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 56: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete array into a new RandomMatch.
         */
        public static RandomMatch parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RandomMatch(), data);
        }

        public static RandomMatch parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RandomMatch().mergeFrom(input);
        }
    }        
    
    /**
     * Call request message whose two unconditionally written fields sit at the ends, sentTime as
     * field 1 and state as field 9, with seven optional fields between.
     */
    public static final class RequestBidirectionalCall extends ExtendableMessageNano<RequestBidirectionalCall> {

        private static volatile RequestBidirectionalCall[] _emptyArray;
        // 系统时间
        public Long sentTime;
        // 房间ID
        public Integer roomId;
        // 通话时长
        public Integer chatDuration;
        // 是否匿名
        public Integer anonymous;
        // 头像URL
        public String portraitUrl;
        // 姓名
        public String name;
        // 工单ID
        public Long orderId;
        // 提示文案
        public String text;
        // 状态
        public Integer state;

        /**
         * Returns the shared zero-length RequestBidirectionalCall array, created once under the
         * common lock.
         */
        public static RequestBidirectionalCall[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RequestBidirectionalCall[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RequestBidirectionalCall() {
            super();
            clear();
        }

        /**
         * Resets all nine fields, unknown fields and the size cache.
         */
        public RequestBidirectionalCall clear() {
            sentTime = null;
            roomId = null;
            chatDuration = null;
            anonymous = null;
            portraitUrl = null;
            name = null;
            orderId = null;
            text = null;
            state = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * sentTime and state are unboxed without null checks; state is written last, after all the
         * optional fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, this.sentTime);
            if (this.roomId != null) {
                output.writeInt32(2, this.roomId);
            }
            if (this.chatDuration != null) {
                output.writeInt32(3, this.chatDuration);
            }
            if (this.anonymous != null) {
                output.writeInt32(4, this.anonymous);
            }
            if (this.portraitUrl != null) {
                output.writeString(5, this.portraitUrl);
            }
            if (this.name != null) {
                output.writeString(6, this.name);
            }
            if (this.orderId != null) {
                output.writeInt64(7, this.orderId);
            }
            if (this.text != null) {
                output.writeString(8, this.text);
            }
            // If state is null, the NullPointerException comes after fields 1 to 8 are already in
            // the output.
            output.writeInt32(9, this.state);
            super.writeTo(output);
        }

        /**
         * sentTime = 1000 and state = 1 with nothing else set give 3 + 2 = 5 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.sentTime);
            if (this.roomId != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.roomId);
            }
            if (this.chatDuration != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.chatDuration);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.anonymous);
            }
            if (this.portraitUrl != null) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.portraitUrl);
            }
            if (this.name != null) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.name);
            }
            if (this.orderId != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, this.orderId);
            }
            if (this.text != null) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.text);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.state);
            return size;
        }

        /**
         * Tags run 8, 16, 24, 32 for numeric fields 1 to 4, 42 and 50 for strings 5 and 6, 56 for
         * orderId, 66 for text and 72 = 9 << 3 | 0 for state.
         */
        @Override
        public RequestBidirectionalCall mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 16: {
                    this.roomId = input.readInt32();
                    break;
                }
                case 24: {
                    this.chatDuration = input.readInt32();
                    break;
                }
                case 32: {
                    this.anonymous = input.readInt32();
                    break;
                }
                case 42: {
                    this.portraitUrl = input.readString();
                    break;
                }
                case 50: {
                    this.name = input.readString();
                    break;
                }
                case 56: {
                    this.orderId = input.readInt64();
                    break;
                }
                case 66: {
                    this.text = input.readString();
                    break;
                }
                case 72: {
                    this.state = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Builds a new RequestBidirectionalCall from the whole array.
         */
        public static RequestBidirectionalCall parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RequestBidirectionalCall(), data);
        }

        public static RequestBidirectionalCall parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RequestBidirectionalCall().mergeFrom(input);
        }
    }    
    
    /**
     * Order request message with type and days written unconditionally (fields 1 and 2) and six
     * optional fields, 3 to 8.
     */
    public static final class RepeatedOrderReq extends ExtendableMessageNano<RepeatedOrderReq> {

        private static volatile RepeatedOrderReq[] _emptyArray;
        // 类型
        public Integer type;
        // 天数
        public Integer days;
        // 工单ID
        public Long orderId;
        // 请求类型
        public Integer requestType;
        // 截止时间
        public Long dueEnd;
        // 系统时间
        public Long sentTime;
        // 额外ID
        public String extraId;
        // 是否匿名
        public Integer anonymous;

        /**
         * Returns the shared zero-length RepeatedOrderReq array, created on first call under the
         * common lock.
         */
        public static RepeatedOrderReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RepeatedOrderReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RepeatedOrderReq() {
            super();
            clear();
        }

        /**
         * Resets all eight fields, unknown fields and the size cache.
         */
        public RepeatedOrderReq clear() {
            type = null;
            days = null;
            orderId = null;
            requestType = null;
            dueEnd = null;
            sentTime = null;
            extraId = null;
            anonymous = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * type and days are both unboxed without checks, so each must be set; orderId onward is
         * optional.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.type);
            output.writeInt32(2, this.days);
            if (this.orderId != null) {
                output.writeInt64(3, this.orderId);
            }
            if (this.requestType != null) {
                output.writeInt32(4, this.requestType);
            }
            if (this.dueEnd != null) {
                output.writeInt64(5, this.dueEnd);
            }
            if (this.sentTime != null) {
                output.writeInt64(6, this.sentTime);
            }
            if (this.extraId != null) {
                output.writeString(7, this.extraId);
            }
            if (this.anonymous != null) {
                output.writeInt32(8, this.anonymous);
            }
            super.writeTo(output);
        }

        /**
         * type = 1 and days = 30 give 2 + 2 = 4 bytes; days = 200 needs a second varint byte,
         * giving 5.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.days);
            if (this.orderId != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.orderId);
            }
            if (this.requestType != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.requestType);
            }
            if (this.dueEnd != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.dueEnd);
            }
            if (this.sentTime != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.sentTime);
            }
            if (this.extraId != null) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.extraId);
            }
            if (this.anonymous != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.anonymous);
            }
            return size;
        }

        /**
         * Field 5 dueEnd (tag 40) and field 6 sentTime (tag 48) are both int64 varints; tag 58 = 7
         * << 3 | 2 is extraId and 64 is anonymous.
         */
        @Override
        public RepeatedOrderReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    this.type = input.readInt32();
                    break;
                }
                case 16: {
                    this.days = input.readInt32();
                    break;
                }
                case 24: {
                    this.orderId = input.readInt64();
                    break;
                }
                case 32: {
                    this.requestType = input.readInt32();
                    break;
                }
                case 40: {
                    this.dueEnd = input.readInt64();
                    break;
                }
                case 48: {
                    this.sentTime = input.readInt64();
                    break;
                }
                case 58: {
                    this.extraId = input.readString();
                    break;
                }
                case 64: {
                    this.anonymous = input.readInt32();
                    break;
                }
                }
            }
        }

        /**
         * Parses into a fresh instance; to reuse an existing one instead, call clear before
         * mergeFrom, since merging keeps fields that were set earlier.
         */
        public static RepeatedOrderReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RepeatedOrderReq(), data);
        }

        public static RepeatedOrderReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RepeatedOrderReq().mergeFrom(input);
        }
    }    
    
    
}

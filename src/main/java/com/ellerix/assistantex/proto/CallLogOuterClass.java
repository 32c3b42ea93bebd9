package com.ellerix.assistantex.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CallLogOuterClass {
    private static final Descriptors.Descriptor internal_static_CallLogArray_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_CallLogArray_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_CallLog_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_CallLog_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\rCallLog.proto\"Z\n\u0007CallLog\u0012\u0010\n\bdateTime\u0018\u0001 \u0001(\t\u0012\u0010\n\bduration\u0018\u0002 \u0001(\t\u0012\r\n\u0005isNew\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006number\u0018\u0004 \u0001(\t\u0012\f\n\u0004type\u0018\u0005 \u0001(\t\"7\n\fCallLogArray\u0012\f\n\u0004size\u0018\u0001 \u0001(\u0005\u0012\u0019\n\u0007CallLog\u0018\u0002 \u0003(\u000b2\b.CallLogb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner _assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                CallLogOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], _assigner);
        Descriptors.Descriptor callLogDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_CallLog_descriptor = callLogDescriptor;
        String[] callLogFieldNames = {"DateTime", "Duration", "IsNew", "Number", "Type"};
        internal_static_CallLog_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(callLogDescriptor, new String[]{callLogFieldNames[0], callLogFieldNames[1], callLogFieldNames[2], callLogFieldNames[3], callLogFieldNames[4]});
        Descriptors.Descriptor callLogArrayDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_CallLogArray_descriptor = callLogArrayDescriptor;
        String[] callLogArrayFieldNames = {"Size", "CallLog"};
        internal_static_CallLogArray_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(callLogArrayDescriptor, new String[]{callLogArrayFieldNames[0], callLogArrayFieldNames[1]});
    }

    private CallLogOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface CallLogArrayOrBuilder extends MessageOrBuilder {
        CallLog getCallLog(int i);

        int getCallLogCount();

        List<CallLog> getCallLogList();

        CallLogOrBuilder getCallLogOrBuilder(int i);

        List<? extends CallLogOrBuilder> getCallLogOrBuilderList();

        int getSize();
    }

    public interface CallLogOrBuilder extends MessageOrBuilder {
        String getDateTime();

        ByteString getDateTimeBytes();

        String getDuration();

        ByteString getDurationBytes();

        String getIsNew();

        ByteString getIsNewBytes();

        String getNumber();

        ByteString getNumberBytes();

        String getType();

        ByteString getTypeBytes();
    }

    public static final class CallLog extends GeneratedMessageV3 implements CallLogOrBuilder {
        public static final int DATETIME_FIELD_NUMBER = 1;
        public static final int DURATION_FIELD_NUMBER = 2;
        public static final int ISNEW_FIELD_NUMBER = 3;
        public static final int NUMBER_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 5;
        private static final CallLog DEFAULT_INSTANCE = new CallLog();
        private static final Parser<CallLog> PARSER = new AbstractParser<CallLog>() {
            @Override
            public CallLog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CallLog(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object dateTime_;
        private volatile Object duration_;
        private byte memoizedIsInitialized;
        private volatile Object isNew_;
        private volatile Object number_;
        private volatile Object type_;

        private CallLog(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CallLog() {
            this.memoizedIsInitialized = -1;
            this.dateTime_ = "";
            this.duration_ = "";
            this.isNew_ = "";
            this.number_ = "";
            this.type_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CallLog(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (tag != 18) {
                                        if (tag != 26) {
                                            if (tag != 34) {
                                                if (tag != 42) {
                                                    if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    this.type_ = input.readStringRequireUtf8();
                                                }
                                            } else {
                                                this.number_ = input.readStringRequireUtf8();
                                            }
                                        } else {
                                            this.isNew_ = input.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.duration_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    this.dateTime_ = input.readStringRequireUtf8();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CallLogOuterClass.internal_static_CallLog_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CallLogOuterClass.internal_static_CallLog_fieldAccessorTable.ensureFieldAccessorsInitialized(CallLog.class, Builder.class);
        }

        @Override
        public String getDateTime() {
            Object ref = this.dateTime_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.dateTime_ = s;
            return s;
        }

        @Override
        public ByteString getDateTimeBytes() {
            Object ref = this.dateTime_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.dateTime_ = b;
            return b;
        }

        @Override
        public String getDuration() {
            Object ref = this.duration_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.duration_ = s;
            return s;
        }

        @Override
        public ByteString getDurationBytes() {
            Object ref = this.duration_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.duration_ = b;
            return b;
        }

        @Override
        public String getIsNew() {
            Object ref = this.isNew_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.isNew_ = s;
            return s;
        }

        @Override
        public ByteString getIsNewBytes() {
            Object ref = this.isNew_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.isNew_ = b;
            return b;
        }

        @Override
        public String getNumber() {
            Object ref = this.number_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.number_ = s;
            return s;
        }

        @Override
        public ByteString getNumberBytes() {
            Object ref = this.number_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.number_ = b;
            return b;
        }

        @Override
        public String getType() {
            Object ref = this.type_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.type_ = s;
            return s;
        }

        @Override
        public ByteString getTypeBytes() {
            Object ref = this.type_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.type_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getDateTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.dateTime_);
            }
            if (!getDurationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.duration_);
            }
            if (!getIsNewBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.isNew_);
            }
            if (!getNumberBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.number_);
            }
            if (!getTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.type_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getDateTimeBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.dateTime_);
            }
            if (!getDurationBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.duration_);
            }
            if (!getIsNewBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.isNew_);
            }
            if (!getNumberBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.number_);
            }
            if (!getTypeBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.type_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CallLog)) {
                return super.equals(obj);
            }
            CallLog other = (CallLog) obj;
            if (getDateTime().equals(other.getDateTime()) && getDuration().equals(other.getDuration()) && getIsNew().equals(other.getIsNew()) && getNumber().equals(other.getNumber()) && getType().equals(other.getType()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            int hash2 = (((((((((((((((((((hash * 37) + 1) * 53) + getDateTime().hashCode()) * 37) + 2) * 53) + getDuration().hashCode()) * 37) + 3) * 53) + getIsNew().hashCode()) * 37) + 4) * 53) + getNumber().hashCode()) * 37) + 5) * 53) + getType().hashCode();
            int hashCode = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static CallLog parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CallLog parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CallLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CallLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CallLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CallLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CallLog parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CallLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CallLog parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CallLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CallLog parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CallLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CallLog prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static CallLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CallLog> parser() {
            return PARSER;
        }

        @Override
        public Parser<CallLog> getParserForType() {
            return PARSER;
        }

        @Override
        public CallLog getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CallLogOrBuilder {
            private Object dateTime_;
            private Object duration_;
            private Object isNew_;
            private Object number_;
            private Object type_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CallLogOuterClass.internal_static_CallLog_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CallLogOuterClass.internal_static_CallLog_fieldAccessorTable.ensureFieldAccessorsInitialized(CallLog.class, Builder.class);
            }

            private Builder() {
                this.dateTime_ = "";
                this.duration_ = "";
                this.isNew_ = "";
                this.number_ = "";
                this.type_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.dateTime_ = "";
                this.duration_ = "";
                this.isNew_ = "";
                this.number_ = "";
                this.type_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = CallLog.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.dateTime_ = "";
                this.duration_ = "";
                this.isNew_ = "";
                this.number_ = "";
                this.type_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CallLogOuterClass.internal_static_CallLog_descriptor;
            }

            @Override
            public CallLog getDefaultInstanceForType() {
                return CallLog.getDefaultInstance();
            }

            @Override
            public CallLog build() {
                CallLog result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public CallLog buildPartial() {
                CallLog result = new CallLog((GeneratedMessageV3.Builder<?>) this);
                result.dateTime_ = this.dateTime_;
                result.duration_ = this.duration_;
                result.isNew_ = this.isNew_;
                result.number_ = this.number_;
                result.type_ = this.type_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CallLog) {
                    return mergeFrom((CallLog) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CallLog other) {
                if (other == CallLog.getDefaultInstance()) {
                    return this;
                }
                if (!other.getDateTime().isEmpty()) {
                    this.dateTime_ = other.dateTime_;
                    onChanged();
                }
                if (!other.getDuration().isEmpty()) {
                    this.duration_ = other.duration_;
                    onChanged();
                }
                if (!other.getIsNew().isEmpty()) {
                    this.isNew_ = other.isNew_;
                    onChanged();
                }
                if (!other.getNumber().isEmpty()) {
                    this.number_ = other.number_;
                    onChanged();
                }
                if (!other.getType().isEmpty()) {
                    this.type_ = other.type_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CallLog parsedMessage = null;
                CallLog parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (CallLog) CallLog.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CallLog) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            @Override
            public String getDateTime() {
                Object ref = this.dateTime_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.dateTime_ = s;
                return s;
            }

            @Override
            public ByteString getDateTimeBytes() {
                Object ref = this.dateTime_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.dateTime_ = b;
                return b;
            }

            public Builder setDateTime(String value) {
                if (value != null) {
                    this.dateTime_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDateTime() {
                this.dateTime_ = CallLog.getDefaultInstance().getDateTime();
                onChanged();
                return this;
            }

            public Builder setDateTimeBytes(ByteString value) {
                if (value != null) {
                    CallLog.checkByteStringIsUtf8(value);
                    this.dateTime_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getDuration() {
                Object ref = this.duration_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.duration_ = s;
                return s;
            }

            @Override
            public ByteString getDurationBytes() {
                Object ref = this.duration_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.duration_ = b;
                return b;
            }

            public Builder setDuration(String value) {
                if (value != null) {
                    this.duration_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDuration() {
                this.duration_ = CallLog.getDefaultInstance().getDuration();
                onChanged();
                return this;
            }

            public Builder setDurationBytes(ByteString value) {
                if (value != null) {
                    CallLog.checkByteStringIsUtf8(value);
                    this.duration_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getIsNew() {
                Object ref = this.isNew_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.isNew_ = s;
                return s;
            }

            @Override
            public ByteString getIsNewBytes() {
                Object ref = this.isNew_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.isNew_ = b;
                return b;
            }

            public Builder setIsNew(String value) {
                if (value != null) {
                    this.isNew_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearIsNew() {
                this.isNew_ = CallLog.getDefaultInstance().getIsNew();
                onChanged();
                return this;
            }

            public Builder setIsNewBytes(ByteString value) {
                if (value != null) {
                    CallLog.checkByteStringIsUtf8(value);
                    this.isNew_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getNumber() {
                Object ref = this.number_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.number_ = s;
                return s;
            }

            @Override
            public ByteString getNumberBytes() {
                Object ref = this.number_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.number_ = b;
                return b;
            }

            public Builder setNumber(String value) {
                if (value != null) {
                    this.number_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNumber() {
                this.number_ = CallLog.getDefaultInstance().getNumber();
                onChanged();
                return this;
            }

            public Builder setNumberBytes(ByteString value) {
                if (value != null) {
                    CallLog.checkByteStringIsUtf8(value);
                    this.number_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getType() {
                Object ref = this.type_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.type_ = s;
                return s;
            }

            @Override
            public ByteString getTypeBytes() {
                Object ref = this.type_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.type_ = b;
                return b;
            }

            public Builder setType(String value) {
                if (value != null) {
                    this.type_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearType() {
                this.type_ = CallLog.getDefaultInstance().getType();
                onChanged();
                return this;
            }

            public Builder setTypeBytes(ByteString value) {
                if (value != null) {
                    CallLog.checkByteStringIsUtf8(value);
                    this.type_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public static final class CallLogArray extends GeneratedMessageV3 implements CallLogArrayOrBuilder {
        public static final int CALLLOG_FIELD_NUMBER = 2;
        public static final int SIZE_FIELD_NUMBER = 1;
        private static final CallLogArray DEFAULT_INSTANCE = new CallLogArray();
        private static final Parser<CallLogArray> PARSER = new AbstractParser<CallLogArray>() {
            @Override
            public CallLogArray parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CallLogArray(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private List<CallLog> callLog_;
        private byte memoizedIsInitialized;
        private int size_;

        private CallLogArray(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CallLogArray() {
            this.memoizedIsInitialized = -1;
            this.size_ = 0;
            this.callLog_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CallLogArray(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                int mutable_bitField0_ = 0;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.size_ = input.readInt32();
                                } else if (tag != 18) {
                                    if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    if ((mutable_bitField0_ & 2) != 2) {
                                        this.callLog_ = new ArrayList();
                                        mutable_bitField0_ |= 2;
                                    }
                                    this.callLog_.add(input.readMessage(CallLog.parser(), extensionRegistry));
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        if ((mutable_bitField0_ & 2) == 2) {
                            this.callLog_ = Collections.unmodifiableList(this.callLog_);
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((mutable_bitField0_ & 2) == 2) {
                    this.callLog_ = Collections.unmodifiableList(this.callLog_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CallLogOuterClass.internal_static_CallLogArray_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CallLogOuterClass.internal_static_CallLogArray_fieldAccessorTable.ensureFieldAccessorsInitialized(CallLogArray.class, Builder.class);
        }

        @Override
        public int getSize() {
            return this.size_;
        }

        @Override
        public List<CallLog> getCallLogList() {
            return this.callLog_;
        }

        @Override
        public List<? extends CallLogOrBuilder> getCallLogOrBuilderList() {
            return this.callLog_;
        }

        @Override
        public int getCallLogCount() {
            return this.callLog_.size();
        }

        @Override
        public CallLog getCallLog(int index) {
            return this.callLog_.get(index);
        }

        @Override
        public CallLogOrBuilder getCallLogOrBuilder(int index) {
            return this.callLog_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.size_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            for (int i2 = 0; i2 < this.callLog_.size(); i2++) {
                output.writeMessage(2, this.callLog_.get(i2));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.size_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            for (int i2 = 0; i2 < this.callLog_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.callLog_.get(i2));
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CallLogArray)) {
                return super.equals(obj);
            }
            CallLogArray other = (CallLogArray) obj;
            if (getSize() == other.getSize() && getCallLogList().equals(other.getCallLogList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getSize();
            if (getCallLogCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getCallLogList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static CallLogArray parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CallLogArray parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CallLogArray parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CallLogArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CallLogArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CallLogArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CallLogArray parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CallLogArray parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CallLogArray parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CallLogArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CallLogArray parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CallLogArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CallLogArray prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static CallLogArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CallLogArray> parser() {
            return PARSER;
        }

        @Override
        public Parser<CallLogArray> getParserForType() {
            return PARSER;
        }

        @Override
        public CallLogArray getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CallLogArrayOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder_;
            private List<CallLog> callLog_;
            private int size_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CallLogOuterClass.internal_static_CallLogArray_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CallLogOuterClass.internal_static_CallLogArray_fieldAccessorTable.ensureFieldAccessorsInitialized(CallLogArray.class, Builder.class);
            }

            private Builder() {
                this.callLog_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.callLog_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (CallLogArray.alwaysUseFieldBuilders) {
                    getCallLogFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.size_ = 0;
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    this.callLog_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    callLogBuilder.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CallLogOuterClass.internal_static_CallLogArray_descriptor;
            }

            @Override
            public CallLogArray getDefaultInstanceForType() {
                return CallLogArray.getDefaultInstance();
            }

            @Override
            public CallLogArray build() {
                CallLogArray result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public CallLogArray buildPartial() {
                CallLogArray result = new CallLogArray((GeneratedMessageV3.Builder<?>) this);
                result.size_ = this.size_;
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.callLog_ = Collections.unmodifiableList(this.callLog_);
                        this.bitField0_ &= -3;
                    }
                    result.callLog_ = this.callLog_;
                } else {
                    result.callLog_ = callLogBuilder.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CallLogArray) {
                    return mergeFrom((CallLogArray) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CallLogArray other) {
                if (other == CallLogArray.getDefaultInstance()) {
                    return this;
                }
                if (other.getSize() != 0) {
                    setSize(other.getSize());
                }
                if (this.callLogBuilder_ == null) {
                    if (!other.callLog_.isEmpty()) {
                        if (this.callLog_.isEmpty()) {
                            this.callLog_ = other.callLog_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureCallLogIsMutable();
                            this.callLog_.addAll(other.callLog_);
                        }
                        onChanged();
                    }
                } else if (!other.callLog_.isEmpty()) {
                    if (this.callLogBuilder_.isEmpty()) {
                        this.callLogBuilder_.dispose();
                        this.callLogBuilder_ = null;
                        this.callLog_ = other.callLog_;
                        this.bitField0_ &= -3;
                        this.callLogBuilder_ = CallLogArray.alwaysUseFieldBuilders ? getCallLogFieldBuilder() : null;
                    } else {
                        this.callLogBuilder_.addAllMessages(other.callLog_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CallLogArray parsedMessage = null;
                CallLogArray parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (CallLogArray) CallLogArray.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CallLogArray) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            @Override
            public int getSize() {
                return this.size_;
            }

            public Builder setSize(int value) {
                this.size_ = value;
                onChanged();
                return this;
            }

            public Builder clearSize() {
                this.size_ = 0;
                onChanged();
                return this;
            }

            private void ensureCallLogIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.callLog_ = new ArrayList(this.callLog_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<CallLog> getCallLogList() {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    return Collections.unmodifiableList(this.callLog_);
                }
                return callLogBuilder.getMessageList();
            }

            @Override
            public int getCallLogCount() {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    return this.callLog_.size();
                }
                return callLogBuilder.getCount();
            }

            @Override
            public CallLog getCallLog(int index) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    return this.callLog_.get(index);
                }
                return callLogBuilder.getMessage(index);
            }

            public Builder setCallLog(int index, CallLog value) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    if (value != null) {
                        ensureCallLogIsMutable();
                        this.callLog_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    callLogBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setCallLog(int index, CallLog.Builder builderForValue) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    ensureCallLogIsMutable();
                    this.callLog_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    callLogBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addCallLog(CallLog value) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    if (value != null) {
                        ensureCallLogIsMutable();
                        this.callLog_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    callLogBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addCallLog(int index, CallLog value) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    if (value != null) {
                        ensureCallLogIsMutable();
                        this.callLog_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    callLogBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addCallLog(CallLog.Builder builderForValue) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    ensureCallLogIsMutable();
                    this.callLog_.add(builderForValue.build());
                    onChanged();
                } else {
                    callLogBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addCallLog(int index, CallLog.Builder builderForValue) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    ensureCallLogIsMutable();
                    this.callLog_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    callLogBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllCallLog(Iterable<? extends CallLog> values) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    ensureCallLogIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.callLog_);
                    onChanged();
                } else {
                    callLogBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearCallLog() {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    this.callLog_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    callLogBuilder.clear();
                }
                return this;
            }

            public Builder removeCallLog(int index) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    ensureCallLogIsMutable();
                    this.callLog_.remove(index);
                    onChanged();
                } else {
                    callLogBuilder.remove(index);
                }
                return this;
            }

            public CallLog.Builder getCallLogBuilder(int index) {
                return (CallLog.Builder) getCallLogFieldBuilder().getBuilder(index);
            }

            @Override
            public CallLogOrBuilder getCallLogOrBuilder(int index) {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder == null) {
                    return this.callLog_.get(index);
                }
                return callLogBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends CallLogOrBuilder> getCallLogOrBuilderList() {
                RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> callLogBuilder = this.callLogBuilder_;
                if (callLogBuilder != null) {
                    return callLogBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.callLog_);
            }

            public CallLog.Builder addCallLogBuilder() {
                return (CallLog.Builder) getCallLogFieldBuilder().addBuilder(CallLog.getDefaultInstance());
            }

            public CallLog.Builder addCallLogBuilder(int index) {
                return (CallLog.Builder) getCallLogFieldBuilder().addBuilder(index, CallLog.getDefaultInstance());
            }

            public List<CallLog.Builder> getCallLogBuilderList() {
                return getCallLogFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<CallLog, CallLog.Builder, CallLogOrBuilder> getCallLogFieldBuilder() {
                if (this.callLogBuilder_ == null) {
                    this.callLogBuilder_ = new RepeatedFieldBuilderV3<>(this.callLog_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.callLog_ = null;
                }
                return this.callLogBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }
}

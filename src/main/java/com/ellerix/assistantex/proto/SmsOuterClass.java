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

public final class SmsOuterClass {

    private static final Descriptors.Descriptor internal_static_Sms_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Sms_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_SmsArray_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_SmsArray_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\tSms.proto\"N\n\u0003Sms\u0012\u000f\n\u0007address\u0018\u0001 \u0001(\t\u0012\f\n\u0004body\u0018\u0002 \u0001(\t\u0012\f\n\u0004date\u0018\u0003 \u0001(\t\u0012\f\n\u0004read\u0018\u0004 \u0001(\t\u0012\f\n\u0004type\u0018\u0005 \u0001(\t\"+\n\bSmsArray\u0012\f\n\u0004size\u0018\u0001 \u0001(\u0005\u0012\u0011\n\u0003sms\u0018\u0002 \u0003(\u000b2\u0004.Smsb\u0006proto3"}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                descriptor = fileDescriptor;
                return null;
            }
        });
        internal_static_Sms_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Sms_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Sms_descriptor, new String[]{"Address", "Body", "Date", "Read", "Type"});
        internal_static_SmsArray_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_SmsArray_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_SmsArray_descriptor, new String[]{"Size", "Sms"});
    }

    private SmsOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class Sms extends GeneratedMessageV3 implements SmsOrBuilder {
        public static final int ADDRESS_FIELD_NUMBER = 1;
        public static final int BODY_FIELD_NUMBER = 2;
        public static final int DATE_FIELD_NUMBER = 3;
        public static final int READ_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private static final Sms DEFAULT_INSTANCE = new Sms();
        private static final Parser<Sms> PARSER = new AbstractParser<Sms>() {
            @Override
            public Sms parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Sms(codedInputStream, extensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object address_;
        private volatile Object body_;
        private volatile Object date_;
        private volatile Object read_;
        private volatile Object type_;

        private Sms(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Sms() {
            this.memoizedIsInitialized = (byte) -1;
            this.address_ = "";
            this.body_ = "";
            this.date_ = "";
            this.read_ = "";
            this.type_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Sms(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        this.address_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 18) {
                        this.body_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 26) {
                        this.date_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 34) {
                        this.read_ = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 42) {
                        this.type_ = codedInputStream.readStringRequireUtf8();
                    } else if (!parseUnknownFieldProto3(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SmsOuterClass.internal_static_Sms_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SmsOuterClass.internal_static_Sms_fieldAccessorTable.ensureFieldAccessorsInitialized(Sms.class, Builder.class);
        }

        public static Sms getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Sms> parser() {
            return PARSER;
        }

        public static Sms parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Sms parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Sms parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Sms parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Sms parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Sms parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Sms parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Sms parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Sms parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Sms parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Sms parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Sms parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Sms sms) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(sms);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Parser<Sms> getParserForType() {
            return PARSER;
        }

        @Override
        public Sms getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getAddress() {
            Object obj = this.address_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.address_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAddressBytes() {
            Object obj = this.address_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.address_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getBody() {
            Object obj = this.body_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.body_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getBodyBytes() {
            Object obj = this.body_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.body_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getDate() {
            Object obj = this.date_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.date_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getDateBytes() {
            Object obj = this.date_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.date_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getRead() {
            Object obj = this.read_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.read_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getReadBytes() {
            Object obj = this.read_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.read_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getType() {
            Object obj = this.type_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.type_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getTypeBytes() {
            Object obj = this.type_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.type_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getAddressBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.address_);
            }
            if (!getBodyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.body_);
            }
            if (!getDateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.date_);
            }
            if (!getReadBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.read_);
            }
            if (!getTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.type_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = getAddressBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.address_);
            if (!getBodyBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.body_);
            }
            if (!getDateBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(3, this.date_);
            }
            if (!getReadBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(4, this.read_);
            }
            if (!getTypeBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(5, this.type_);
            }
            int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Sms)) {
                return super.equals(obj);
            }
            Sms sms = (Sms) obj;
            return getAddress().equals(sms.getAddress()) && getBody().equals(sms.getBody()) && getDate().equals(sms.getDate()) && getRead().equals(sms.getRead()) && getType().equals(sms.getType()) && this.unknownFields.equals(sms.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getAddress().hashCode()) * 37) + 2) * 53) + getBody().hashCode()) * 37) + 3) * 53) + getDate().hashCode()) * 37) + 4) * 53) + getRead().hashCode()) * 37) + 5) * 53) + getType().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SmsOrBuilder {
            private Object address_;
            private Object body_;
            private Object date_;
            private Object read_;
            private Object type_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SmsOuterClass.internal_static_Sms_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SmsOuterClass.internal_static_Sms_fieldAccessorTable.ensureFieldAccessorsInitialized(Sms.class, Builder.class);
            }

            private Builder() {
                this.address_ = "";
                this.body_ = "";
                this.date_ = "";
                this.read_ = "";
                this.type_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.address_ = "";
                this.body_ = "";
                this.date_ = "";
                this.read_ = "";
                this.type_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = Sms.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.address_ = "";
                this.body_ = "";
                this.date_ = "";
                this.read_ = "";
                this.type_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SmsOuterClass.internal_static_Sms_descriptor;
            }

            @Override
            public Sms getDefaultInstanceForType() {
                return Sms.getDefaultInstance();
            }

            @Override
            public Sms build() {
                Sms buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public Sms buildPartial() {
                Sms sms = new Sms(this);
                sms.address_ = this.address_;
                sms.body_ = this.body_;
                sms.date_ = this.date_;
                sms.read_ = this.read_;
                sms.type_ = this.type_;
                onBuilt();
                return sms;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Sms) {
                    return mergeFrom((Sms) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Sms sms) {
                if (sms == Sms.getDefaultInstance()) {
                    return this;
                }
                if (!sms.getAddress().isEmpty()) {
                    this.address_ = sms.address_;
                    onChanged();
                }
                if (!sms.getBody().isEmpty()) {
                    this.body_ = sms.body_;
                    onChanged();
                }
                if (!sms.getDate().isEmpty()) {
                    this.date_ = sms.date_;
                    onChanged();
                }
                if (!sms.getRead().isEmpty()) {
                    this.read_ = sms.read_;
                    onChanged();
                }
                if (!sms.getType().isEmpty()) {
                    this.type_ = sms.type_;
                    onChanged();
                }
                mergeUnknownFields(sms.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Sms sms = null;
                try {
                    sms = Sms.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    sms = (Sms) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (sms != null) {
                        mergeFrom(sms);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFieldsProto3(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public String getAddress() {
                Object obj = this.address_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.address_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getAddressBytes() {
                Object obj = this.address_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.address_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setAddress(String str) {
                str.getClass();
                this.address_ = str;
                onChanged();
                return this;
            }

            public Builder clearAddress() {
                this.address_ = Sms.getDefaultInstance().getAddress();
                onChanged();
                return this;
            }

            public Builder setAddressBytes(ByteString byteString) {
                byteString.getClass();
                Sms.checkByteStringIsUtf8(byteString);
                this.address_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getBody() {
                Object obj = this.body_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.body_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getBodyBytes() {
                Object obj = this.body_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.body_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setBody(String str) {
                str.getClass();
                this.body_ = str;
                onChanged();
                return this;
            }

            public Builder clearBody() {
                this.body_ = Sms.getDefaultInstance().getBody();
                onChanged();
                return this;
            }

            public Builder setBodyBytes(ByteString byteString) {
                byteString.getClass();
                Sms.checkByteStringIsUtf8(byteString);
                this.body_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getDate() {
                Object obj = this.date_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.date_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getDateBytes() {
                Object obj = this.date_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.date_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setDate(String str) {
                str.getClass();
                this.date_ = str;
                onChanged();
                return this;
            }

            public Builder clearDate() {
                this.date_ = Sms.getDefaultInstance().getDate();
                onChanged();
                return this;
            }

            public Builder setDateBytes(ByteString byteString) {
                byteString.getClass();
                Sms.checkByteStringIsUtf8(byteString);
                this.date_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getRead() {
                Object obj = this.read_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.read_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getReadBytes() {
                Object obj = this.read_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.read_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setRead(String str) {
                str.getClass();
                this.read_ = str;
                onChanged();
                return this;
            }

            public Builder clearRead() {
                this.read_ = Sms.getDefaultInstance().getRead();
                onChanged();
                return this;
            }

            public Builder setReadBytes(ByteString byteString) {
                byteString.getClass();
                Sms.checkByteStringIsUtf8(byteString);
                this.read_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getType() {
                Object obj = this.type_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.type_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTypeBytes() {
                Object obj = this.type_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.type_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setType(String str) {
                str.getClass();
                this.type_ = str;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = Sms.getDefaultInstance().getType();
                onChanged();
                return this;
            }

            public Builder setTypeBytes(ByteString byteString) {
                byteString.getClass();
                Sms.checkByteStringIsUtf8(byteString);
                this.type_ = byteString;
                onChanged();
                return this;
            }
        }
    }

    public interface SmsOrBuilder extends MessageOrBuilder {
        String getAddress();

        ByteString getAddressBytes();

        String getBody();

        ByteString getBodyBytes();

        String getDate();

        ByteString getDateBytes();

        String getRead();

        ByteString getReadBytes();

        String getType();

        ByteString getTypeBytes();
    }

    public interface SmsArrayOrBuilder extends MessageOrBuilder {
        int getSize();

        Sms getSms(int i);

        int getSmsCount();

        List<Sms> getSmsList();

        SmsOrBuilder getSmsOrBuilder(int i);

        List<? extends SmsOrBuilder> getSmsOrBuilderList();
    }

    public static final class SmsArray extends GeneratedMessageV3 implements SmsArrayOrBuilder {
        public static final int SIZE_FIELD_NUMBER = 1;
        public static final int SMS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final SmsArray DEFAULT_INSTANCE = new SmsArray();
        private static final Parser<SmsArray> PARSER = new AbstractParser<SmsArray>() {
            @Override
            public SmsArray parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SmsArray(codedInputStream, extensionRegistryLite);
            }
        };
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int size_;
        private List<Sms> sms_;

        private SmsArray(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private SmsArray() {
            this.memoizedIsInitialized = (byte) -1;
            this.size_ = 0;
            this.sms_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SmsArray(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.size_ = codedInputStream.readInt32();
                    } else if (readTag == 18) {
                        if ((mutableBitField0 & 2) != 2) {
                            this.sms_ = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        this.sms_.add(codedInputStream.readMessage(Sms.parser(), extensionRegistryLite));
                    } else if (!parseUnknownFieldProto3(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 2) == 2) {
                    this.sms_ = Collections.unmodifiableList(this.sms_);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SmsOuterClass.internal_static_SmsArray_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SmsOuterClass.internal_static_SmsArray_fieldAccessorTable.ensureFieldAccessorsInitialized(SmsArray.class, Builder.class);
        }

        public static SmsArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SmsArray> parser() {
            return PARSER;
        }

        public static SmsArray parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static SmsArray parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static SmsArray parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SmsArray parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SmsArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SmsArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static SmsArray parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SmsArray parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SmsArray parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SmsArray parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SmsArray parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static SmsArray parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SmsArray smsArray) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(smsArray);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Parser<SmsArray> getParserForType() {
            return PARSER;
        }

        @Override
        public SmsArray getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getSize() {
            return this.size_;
        }

        @Override
        public List<Sms> getSmsList() {
            return this.sms_;
        }

        @Override
        public List<? extends SmsOrBuilder> getSmsOrBuilderList() {
            return this.sms_;
        }

        @Override
        public int getSmsCount() {
            return this.sms_.size();
        }

        @Override
        public Sms getSms(int i) {
            return this.sms_.get(i);
        }

        @Override
        public SmsOrBuilder getSmsOrBuilder(int i) {
            return this.sms_.get(i);
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int i = this.size_;
            if (i != 0) {
                codedOutputStream.writeInt32(1, i);
            }
            for (int index = 0; index < this.sms_.size(); index++) {
                codedOutputStream.writeMessage(2, this.sms_.get(index));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int index = 0;
            int computeInt32Size = this.size_ != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.size_) : 0;
            while (index < this.sms_.size()) {
                computeInt32Size += CodedOutputStream.computeMessageSize(2, this.sms_.get(index));
                index++;
            }
            int serializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SmsArray)) {
                return super.equals(obj);
            }
            SmsArray smsArray = (SmsArray) obj;
            return getSize() == smsArray.getSize() && getSmsList().equals(smsArray.getSmsList()) && this.unknownFields.equals(smsArray.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = 779 + getDescriptor().hashCode();
            int hash = (((hashCode * 37) + 1) * 53) + getSize();
            if (getSmsCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getSmsList().hashCode();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SmsArrayOrBuilder {
            private int bitField0_;
            private int size_;
            private RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> smsBuilder_;
            private List<Sms> sms_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return SmsOuterClass.internal_static_SmsArray_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SmsOuterClass.internal_static_SmsArray_fieldAccessorTable.ensureFieldAccessorsInitialized(SmsArray.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SmsArray.alwaysUseFieldBuilders) {
                    getSmsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.size_ = 0;
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.sms_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SmsOuterClass.internal_static_SmsArray_descriptor;
            }

            @Override
            public SmsArray getDefaultInstanceForType() {
                return SmsArray.getDefaultInstance();
            }

            @Override
            public SmsArray build() {
                SmsArray buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public SmsArray buildPartial() {
                SmsArray smsArray = new SmsArray(this);
                smsArray.size_ = this.size_;
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.sms_ = Collections.unmodifiableList(this.sms_);
                        this.bitField0_ &= -3;
                    }
                    smsArray.sms_ = this.sms_;
                } else {
                    smsArray.sms_ = repeatedFieldBuilderV3.build();
                }
                smsArray.bitField0_ = 0;
                onBuilt();
                return smsArray;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof SmsArray) {
                    return mergeFrom((SmsArray) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(SmsArray smsArray) {
                if (smsArray == SmsArray.getDefaultInstance()) {
                    return this;
                }
                if (smsArray.getSize() != 0) {
                    setSize(smsArray.getSize());
                }
                if (this.smsBuilder_ == null) {
                    if (!smsArray.sms_.isEmpty()) {
                        if (this.sms_.isEmpty()) {
                            this.sms_ = smsArray.sms_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureSmsIsMutable();
                            this.sms_.addAll(smsArray.sms_);
                        }
                        onChanged();
                    }
                } else if (!smsArray.sms_.isEmpty()) {
                    if (this.smsBuilder_.isEmpty()) {
                        this.smsBuilder_.dispose();
                        this.smsBuilder_ = null;
                        this.sms_ = smsArray.sms_;
                        this.bitField0_ &= -3;
                        this.smsBuilder_ = SmsArray.alwaysUseFieldBuilders ? getSmsFieldBuilder() : null;
                    } else {
                        this.smsBuilder_.addAllMessages(smsArray.sms_);
                    }
                }
                mergeUnknownFields(smsArray.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                SmsArray smsArray = null;
                try {
                    smsArray = SmsArray.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    smsArray = (SmsArray) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (smsArray != null) {
                        mergeFrom(smsArray);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFieldsProto3(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public int getSize() {
                return this.size_;
            }

            public Builder setSize(int i) {
                this.size_ = i;
                onChanged();
                return this;
            }

            public Builder clearSize() {
                this.size_ = 0;
                onChanged();
                return this;
            }

            private void ensureSmsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.sms_ = new ArrayList<>(this.sms_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<Sms> getSmsList() {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.sms_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getSmsCount() {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                return repeatedFieldBuilderV3 == null ? this.sms_.size() : repeatedFieldBuilderV3.getCount();
            }

            @Override
            public Sms getSms(int i) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                return repeatedFieldBuilderV3 == null ? this.sms_.get(i) : repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setSms(int i, Sms sms) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    sms.getClass();
                    ensureSmsIsMutable();
                    this.sms_.set(i, sms);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, sms);
                }
                return this;
            }

            public Builder setSms(int i, Sms.Builder builder) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSmsIsMutable();
                    this.sms_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addSms(Sms sms) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    sms.getClass();
                    ensureSmsIsMutable();
                    this.sms_.add(sms);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(sms);
                }
                return this;
            }

            public Builder addSms(int i, Sms sms) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    sms.getClass();
                    ensureSmsIsMutable();
                    this.sms_.add(i, sms);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, sms);
                }
                return this;
            }

            public Builder addSms(Sms.Builder builder) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSmsIsMutable();
                    this.sms_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addSms(int i, Sms.Builder builder) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSmsIsMutable();
                    this.sms_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllSms(Iterable<? extends Sms> iterable) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSmsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.sms_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearSms() {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.sms_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeSms(int i) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureSmsIsMutable();
                    this.sms_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public Sms.Builder getSmsBuilder(int i) {
                return (Sms.Builder) getSmsFieldBuilder().getBuilder(i);
            }

            @Override
            public SmsOrBuilder getSmsOrBuilder(int i) {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                return repeatedFieldBuilderV3 == null ? this.sms_.get(i) : repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends SmsOrBuilder> getSmsOrBuilderList() {
                RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> repeatedFieldBuilderV3 = this.smsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.sms_);
            }

            public Sms.Builder addSmsBuilder() {
                return (Sms.Builder) getSmsFieldBuilder().addBuilder(Sms.getDefaultInstance());
            }

            public Sms.Builder addSmsBuilder(int i) {
                return (Sms.Builder) getSmsFieldBuilder().addBuilder(i, Sms.getDefaultInstance());
            }

            public List<Sms.Builder> getSmsBuilderList() {
                return getSmsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Sms, Sms.Builder, SmsOrBuilder> getSmsFieldBuilder() {
                if (this.smsBuilder_ == null) {
                    this.smsBuilder_ = new RepeatedFieldBuilderV3<>(this.sms_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.sms_ = null;
                }
                return this.smsBuilder_;
            }
        }
    }
}

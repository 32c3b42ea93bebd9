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

public final class MmsOuterClass {

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_PartInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_PartInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Mms_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mms_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_MmsArray_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MmsArray_fieldAccessorTable;

    private MmsOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return MmsOuterClass.descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\tMms.proto\"8\n\bPartInfo\u0012\u0010\n\bpartType\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\f\n\u0004text\u0018\u0003 \u0001(\t\"]\n\u0003Mms\u0012\u000f\n\u0007address\u0018\u0001 \u0001(\t\u0012\f\n\u0004date\u0018\u0002 \u0001(\t\u0012\f\n\u0004read\u0018\u0003 \u0001(\t\u0012\f\n\u0004type\u0018\u0004 \u0001(\t\u0012\u001b\n\bpartInfo\u0018\u0005 \u0003(\u000b2\t.PartInfo\"+\n\bMmsArray\u0012\f\n\u0004size\u0018\u0001 \u0001(\u0005\u0012\u0011\n\u0003mms\u0018\u0002 \u0003(\u000b2\u0004.Mmsb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MmsOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_PartInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] internal_static_PartInfo_fieldAccessorTable_descriptorData = new String[]{"PartType", "Name", "Text"};
        internal_static_PartInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(MmsOuterClass.internal_static_PartInfo_descriptor, internal_static_PartInfo_fieldAccessorTable_descriptorData);
        internal_static_Mms_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] internal_static_Mms_fieldAccessorTable_descriptorData = new String[]{"Address", "Date", "Read", "Type", "PartInfo"};
        internal_static_Mms_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(MmsOuterClass.internal_static_Mms_descriptor, internal_static_Mms_fieldAccessorTable_descriptorData);
        internal_static_MmsArray_descriptor = (Descriptors.Descriptor) MmsOuterClass.getDescriptor().getMessageTypes().get(2);
        String[] internal_static_MmsArray_fieldAccessorTable_descriptorData = new String[]{"Size", "Mms"};
        internal_static_MmsArray_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(MmsOuterClass.internal_static_MmsArray_descriptor, internal_static_MmsArray_fieldAccessorTable_descriptorData);
    }

    public static final class MmsArray extends GeneratedMessageV3 implements MmsArrayOrBuilder {

        private static final long serialVersionUID = 0L;
        private int bitField0_;

        public static final int MMS_FIELD_NUMBER = 2;
        public static final int SIZE_FIELD_NUMBER = 1;

        private byte memoizedIsInitialized = -1;
        private int size_;
        private List<MmsOuterClass.Mms> mms_;
        private static final MmsOuterClass.MmsArray DEFAULT_INSTANCE = new MmsOuterClass.MmsArray();
        private static final Parser<MmsArray> PARSER = new AbstractParser<MmsArray>() {
            public MmsOuterClass.MmsArray parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MmsOuterClass.MmsArray(input, extensionRegistry);
            }
        };

        private MmsArray(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private MmsArray() {
            this.size_ = 0;
            this.mms_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MmsArray(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (tag != 18) {
                                if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.mms_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.mms_.add((Mms) input.readMessage(MmsOuterClass.Mms.parser(), extensionRegistry));
                            }
                        } else {
                            this.size_ = input.readInt32();
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.mms_ = Collections.unmodifiableList(this.mms_);
                    }
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MmsOuterClass.internal_static_MmsArray_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MmsOuterClass.internal_static_MmsArray_fieldAccessorTable.ensureFieldAccessorsInitialized(MmsOuterClass.MmsArray.class, MmsOuterClass.MmsArray.Builder.class);
        }

        public int getSize() {
            return this.size_;
        }

        public List<Mms> getMmsList() {
            return this.mms_;
        }

        public List<? extends MmsOuterClass.MmsOrBuilder> getMmsOrBuilderList() {
            return this.mms_;
        }

        public int getMmsCount() {
            return this.mms_.size();
        }

        public MmsOuterClass.Mms getMms(int index) {
            return this.mms_.get(index);
        }

        public MmsOuterClass.MmsOrBuilder getMmsOrBuilder(int index) {
            return this.mms_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.size_ != 0) {
                output.writeInt32(1, this.size_);
            }

            for (int i = 0; i < this.mms_.size(); ++i) {
                output.writeMessage(2, this.mms_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.size_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.size_);
                }

                for (int i = 0; i < this.mms_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.mms_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MmsOuterClass.MmsArray)) {
                return super.equals(obj);
            } else {
                MmsOuterClass.MmsArray other = (MmsOuterClass.MmsArray) obj;
                if (getSize() == other.getSize() && this.getMmsList().equals(other.getMmsList())) {
                    return this.unknownFields.equals(other.unknownFields);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + getSize();
                if (getMmsCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getMmsList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MmsOuterClass.MmsArray parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.MmsArray) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.MmsArray parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.MmsArray) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.MmsArray parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.MmsArray) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.MmsArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.MmsArray) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.MmsArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.MmsArray) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.MmsArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.MmsArray) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.MmsArray parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmsOuterClass.MmsArray parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmsOuterClass.MmsArray parseDelimitedFrom(InputStream input) throws IOException {
            return (MmsOuterClass.MmsArray) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MmsOuterClass.MmsArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MmsOuterClass.MmsArray) parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmsOuterClass.MmsArray parseFrom(CodedInputStream input) throws IOException {
            return (MmsOuterClass.MmsArray) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmsOuterClass.MmsArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MmsOuterClass.MmsArray) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MmsOuterClass.MmsArray.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MmsOuterClass.MmsArray.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MmsOuterClass.MmsArray.Builder newBuilder(MmsOuterClass.MmsArray prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MmsOuterClass.MmsArray.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MmsOuterClass.MmsArray.Builder() : (new MmsOuterClass.MmsArray.Builder()).mergeFrom(this);
        }

        protected MmsOuterClass.MmsArray.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MmsOuterClass.MmsArray.Builder builder = new MmsOuterClass.MmsArray.Builder(parent);
            return builder;
        }

        public static MmsOuterClass.MmsArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MmsArray> parser() {
            return PARSER;
        }

        public Parser<MmsArray> getParserForType() {
            return PARSER;
        }

        public MmsOuterClass.MmsArray getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MmsArray.Builder> implements MmsArrayOrBuilder {

            private int bitField0_;
            private int size_;
            private List<MmsOuterClass.Mms> mms_;
            private RepeatedFieldBuilderV3<Mms, MmsOuterClass.Mms.Builder, MmsOuterClass.MmsOrBuilder> mmsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MmsOuterClass.internal_static_MmsArray_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MmsOuterClass.internal_static_MmsArray_fieldAccessorTable.ensureFieldAccessorsInitialized(MmsOuterClass.MmsArray.class, MmsOuterClass.MmsArray.Builder.class);
            }

            private Builder() {
                this.mms_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.mms_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MmsOuterClass.MmsArray.alwaysUseFieldBuilders) {
                    this.getMmsFieldBuilder();
                }

            }

            public MmsOuterClass.MmsArray.Builder clear() {
                super.clear();
                this.size_ = 0;
                if (this.mmsBuilder_ == null) {
                    this.mms_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.mmsBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MmsOuterClass.internal_static_MmsArray_descriptor;
            }

            public MmsOuterClass.MmsArray getDefaultInstanceForType() {
                return MmsOuterClass.MmsArray.getDefaultInstance();
            }

            public MmsOuterClass.MmsArray build() {
                MmsOuterClass.MmsArray result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MmsOuterClass.MmsArray buildPartial() {
                MmsOuterClass.MmsArray result = new MmsOuterClass.MmsArray(this);
                result.size_ = this.size_;
                if (this.mmsBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.mms_ = Collections.unmodifiableList(this.mms_);
                        this.bitField0_ &= -3;
                    }

                    result.mms_ = this.mms_;
                } else {
                    result.mms_ = this.mmsBuilder_.build();
                }

                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public MmsOuterClass.MmsArray.Builder clone() {
                return (MmsOuterClass.MmsArray.Builder) super.clone();
            }

            public MmsOuterClass.MmsArray.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MmsOuterClass.MmsArray.Builder) super.setField(field, value);
            }

            public MmsOuterClass.MmsArray.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MmsOuterClass.MmsArray.Builder) super.clearField(field);
            }

            public MmsOuterClass.MmsArray.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MmsOuterClass.MmsArray.Builder) super.clearOneof(oneof);
            }

            public MmsOuterClass.MmsArray.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MmsOuterClass.MmsArray.Builder) super.setRepeatedField(field, index, value);
            }

            public MmsOuterClass.MmsArray.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MmsOuterClass.MmsArray.Builder) super.addRepeatedField(field, value);
            }

            public MmsOuterClass.MmsArray.Builder mergeFrom(Message other) {
                if (other instanceof MmsOuterClass.MmsArray) {
                    return this.mergeFrom((MmsOuterClass.MmsArray) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MmsOuterClass.MmsArray.Builder mergeFrom(MmsOuterClass.MmsArray other) {
                if (other == MmsOuterClass.MmsArray.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getSize() != 0) {
                        this.setSize(other.getSize());
                    }

                    if (this.mmsBuilder_ == null) {
                        if (!other.mms_.isEmpty()) {
                            if (this.mms_.isEmpty()) {
                                this.mms_ = other.mms_;
                                this.bitField0_ &= -3;
                            } else {
                                this.ensureMmsIsMutable();
                                this.mms_.addAll(other.mms_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.mms_.isEmpty()) {
                        if (this.mmsBuilder_.isEmpty()) {
                            this.mmsBuilder_.dispose();
                            this.mmsBuilder_ = null;
                            this.mms_ = other.mms_;
                            this.bitField0_ &= -3;
                            this.mmsBuilder_ = MmsOuterClass.MmsArray.alwaysUseFieldBuilders ? this.getMmsFieldBuilder() : null;
                        } else {
                            this.mmsBuilder_.addAllMessages(other.mms_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MmsOuterClass.MmsArray.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MmsOuterClass.MmsArray parsedMessage = null;

                try {
                    parsedMessage = (MmsOuterClass.MmsArray) MmsOuterClass.MmsArray.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MmsOuterClass.MmsArray) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getSize() {
                return this.size_;
            }

            public MmsOuterClass.MmsArray.Builder setSize(int value) {
                this.size_ = value;
                this.onChanged();
                return this;
            }

            public MmsOuterClass.MmsArray.Builder clearSize() {
                this.size_ = 0;
                this.onChanged();
                return this;
            }

            private void ensureMmsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.mms_ = new ArrayList<>(this.mms_);
                    this.bitField0_ |= 2;
                }

            }

            public List<MmsOuterClass.Mms> getMmsList() {
                return this.mmsBuilder_ == null ? Collections.unmodifiableList(this.mms_) : this.mmsBuilder_.getMessageList();
            }

            public int getMmsCount() {
                return this.mmsBuilder_ == null ? this.mms_.size() : this.mmsBuilder_.getCount();
            }

            public MmsOuterClass.Mms getMms(int index) {
                return this.mmsBuilder_ == null ? this.mms_.get(index) : this.mmsBuilder_.getMessage(index);
            }

            public MmsOuterClass.MmsArray.Builder setMms(int index, MmsOuterClass.Mms value) {
                if (this.mmsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureMmsIsMutable();
                    this.mms_.set(index, value);
                    this.onChanged();
                } else {
                    this.mmsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public MmsOuterClass.MmsArray.Builder setMms(int index, MmsOuterClass.Mms.Builder builderForValue) {
                if (this.mmsBuilder_ == null) {
                    this.ensureMmsIsMutable();
                    this.mms_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.mmsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public MmsOuterClass.MmsArray.Builder addMms(MmsOuterClass.Mms value) {
                if (this.mmsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureMmsIsMutable();
                    this.mms_.add(value);
                    this.onChanged();
                } else {
                    this.mmsBuilder_.addMessage(value);
                }

                return this;
            }

            public MmsOuterClass.MmsArray.Builder addMms(int index, MmsOuterClass.Mms value) {
                if (this.mmsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureMmsIsMutable();
                    this.mms_.add(index, value);
                    this.onChanged();
                } else {
                    this.mmsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public MmsOuterClass.MmsArray.Builder addMms(MmsOuterClass.Mms.Builder builderForValue) {
                if (this.mmsBuilder_ == null) {
                    this.ensureMmsIsMutable();
                    this.mms_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.mmsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public MmsOuterClass.MmsArray.Builder addMms(int index, MmsOuterClass.Mms.Builder builderForValue) {
                if (this.mmsBuilder_ == null) {
                    this.ensureMmsIsMutable();
                    this.mms_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.mmsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public MmsOuterClass.MmsArray.Builder addAllMms(Iterable<? extends MmsOuterClass.Mms> values) {
                if (this.mmsBuilder_ == null) {
                    this.ensureMmsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.mms_);
                    this.onChanged();
                } else {
                    this.mmsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public MmsOuterClass.MmsArray.Builder clearMms() {
                if (this.mmsBuilder_ == null) {
                    this.mms_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    this.mmsBuilder_.clear();
                }

                return this;
            }

            public MmsOuterClass.MmsArray.Builder removeMms(int index) {
                if (this.mmsBuilder_ == null) {
                    this.ensureMmsIsMutable();
                    this.mms_.remove(index);
                    this.onChanged();
                } else {
                    this.mmsBuilder_.remove(index);
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder getMmsBuilder(int index) {
                return (MmsOuterClass.Mms.Builder) this.getMmsFieldBuilder().getBuilder(index);
            }

            public MmsOuterClass.MmsOrBuilder getMmsOrBuilder(int index) {
                return this.mmsBuilder_ == null ? (MmsOuterClass.MmsOrBuilder) this.mms_.get(index) : (MmsOuterClass.MmsOrBuilder) this.mmsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MmsOuterClass.MmsOrBuilder> getMmsOrBuilderList() {
                return this.mmsBuilder_ != null ? this.mmsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.mms_);
            }

            public MmsOuterClass.Mms.Builder addMmsBuilder() {
                return (MmsOuterClass.Mms.Builder) this.getMmsFieldBuilder().addBuilder(MmsOuterClass.Mms.getDefaultInstance());
            }

            public MmsOuterClass.Mms.Builder addMmsBuilder(int index) {
                return (MmsOuterClass.Mms.Builder) this.getMmsFieldBuilder().addBuilder(index, MmsOuterClass.Mms.getDefaultInstance());
            }

            public List<MmsOuterClass.Mms.Builder> getMmsBuilderList() {
                return this.getMmsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Mms, MmsOuterClass.Mms.Builder, MmsOuterClass.MmsOrBuilder> getMmsFieldBuilder() {
                if (this.mmsBuilder_ == null) {
                    this.mmsBuilder_ = new RepeatedFieldBuilderV3<Mms, MmsOuterClass.Mms.Builder, MmsOuterClass.MmsOrBuilder>(this.mms_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
                    this.mms_ = null;
                }

                return this.mmsBuilder_;
            }

            public final MmsOuterClass.MmsArray.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MmsOuterClass.MmsArray.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final MmsOuterClass.MmsArray.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MmsOuterClass.MmsArray.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface MmsArrayOrBuilder extends MessageOrBuilder {
        int getSize();

        List<MmsOuterClass.Mms> getMmsList();

        MmsOuterClass.Mms getMms(int index);

        int getMmsCount();

        List<? extends MmsOuterClass.MmsOrBuilder> getMmsOrBuilderList();

        MmsOuterClass.MmsOrBuilder getMmsOrBuilder(int index);
    }

    public static final class Mms extends GeneratedMessageV3 implements MmsOrBuilder {

        private static final long serialVersionUID = 0L;
        private int bitField0_;

        public static final int ADDRESS_FIELD_NUMBER = 1;
        public static final int DATE_FIELD_NUMBER = 2;
        public static final int READ_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        public static final int PARTINFO_FIELD_NUMBER = 5;
        private volatile Object address_;
        private volatile Object date_;
        private volatile Object read_;
        private volatile Object type_;
        private List<MmsOuterClass.PartInfo> partInfo_;
        private byte memoizedIsInitialized = -1;
        private static final Mms DEFAULT_INSTANCE = new Mms();

        private static final Parser<Mms> PARSER = new AbstractParser<Mms>() {
            public Mms parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Mms(input, extensionRegistry);
            }
        };

        private Mms(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Mms() {
            this.address_ = "";
            this.date_ = "";
            this.read_ = "";
            this.type_ = "";
            this.partInfo_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Mms(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag != 18) {
                                if (tag != 26) {
                                    if (tag != 34) {
                                        if (tag != 42) {
                                            if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            if ((mutable_bitField0_ & 16) != 16) {
                                                this.partInfo_ = new ArrayList<>();
                                                mutable_bitField0_ |= 16;
                                            }

                                            this.partInfo_.add((PartInfo) input.readMessage(MmsOuterClass.PartInfo.parser(), extensionRegistry));
                                        }
                                    } else {
                                        this.type_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    this.read_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.date_ = input.readStringRequireUtf8();
                            }
                        } else {
                            this.address_ = input.readStringRequireUtf8();
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.partInfo_ = Collections.unmodifiableList(this.partInfo_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MmsOuterClass.internal_static_Mms_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MmsOuterClass.internal_static_Mms_fieldAccessorTable.ensureFieldAccessorsInitialized(MmsOuterClass.Mms.class, MmsOuterClass.Mms.Builder.class);
        }

        public String getAddress() {
            Object ref = this.address_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.address_ = s;
                return s;
            }
        }

        public ByteString getAddressBytes() {
            Object ref = this.address_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.address_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getDate() {
            Object ref = this.date_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.date_ = s;
                return s;
            }
        }

        public ByteString getDateBytes() {
            Object ref = this.date_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.date_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getRead() {
            Object ref = this.read_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.read_ = s;
                return s;
            }
        }

        public ByteString getReadBytes() {
            Object ref = this.read_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.read_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getType() {
            Object ref = this.type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.type_ = s;
                return s;
            }
        }

        public ByteString getTypeBytes() {
            Object ref = this.type_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public List<MmsOuterClass.PartInfo> getPartInfoList() {
            return this.partInfo_;
        }

        public List<? extends MmsOuterClass.PartInfoOrBuilder> getPartInfoOrBuilderList() {
            return this.partInfo_;
        }

        public int getPartInfoCount() {
            return this.partInfo_.size();
        }

        public MmsOuterClass.PartInfo getPartInfo(int index) {
            return this.partInfo_.get(index);
        }

        public MmsOuterClass.PartInfoOrBuilder getPartInfoOrBuilder(int index) {
            return this.partInfo_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getAddressBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.address_);
            }

            if (!this.getDateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.date_);
            }

            if (!this.getReadBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.read_);
            }

            if (!this.getTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.type_);
            }

            for (int i = 0; i < this.partInfo_.size(); ++i) {
                output.writeMessage(5, this.partInfo_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getAddressBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.address_);
                }

                if (!this.getDateBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.date_);
                }

                if (!this.getReadBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.read_);
                }

                if (!this.getTypeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.type_);
                }

                for (int i = 0; i < this.partInfo_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(5, this.partInfo_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MmsOuterClass.Mms)) {
                return super.equals(obj);
            } else {
                MmsOuterClass.Mms other = (MmsOuterClass.Mms) obj;
                return this.getAddress().equals(other.getAddress()) && this.getDate().equals(other.getDate()) && this.getRead().equals(other.getRead()) && this.getType().equals(other.getType()) && this.getPartInfoList().equals(other.getPartInfoList()) && this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getAddress().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getDate().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getRead().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getType().hashCode();
                if (this.getPartInfoCount() > 0) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getPartInfoList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MmsOuterClass.Mms parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.Mms) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.Mms parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.Mms) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.Mms parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.Mms) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.Mms parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.Mms) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.Mms parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.Mms) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.Mms parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.Mms) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.Mms parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmsOuterClass.Mms parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmsOuterClass.Mms parseDelimitedFrom(InputStream input) throws IOException {
            return (MmsOuterClass.Mms) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MmsOuterClass.Mms parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MmsOuterClass.Mms) parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmsOuterClass.Mms parseFrom(CodedInputStream input) throws IOException {
            return (MmsOuterClass.Mms) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmsOuterClass.Mms parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MmsOuterClass.Mms) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MmsOuterClass.Mms.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MmsOuterClass.Mms.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MmsOuterClass.Mms.Builder newBuilder(MmsOuterClass.Mms prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MmsOuterClass.Mms.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MmsOuterClass.Mms.Builder() : (new MmsOuterClass.Mms.Builder()).mergeFrom(this);
        }

        protected MmsOuterClass.Mms.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MmsOuterClass.Mms.Builder builder = new MmsOuterClass.Mms.Builder(parent);
            return builder;
        }

        public static MmsOuterClass.Mms getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Mms> parser() {
            return PARSER;
        }

        public Parser<Mms> getParserForType() {
            return PARSER;
        }

        public MmsOuterClass.Mms getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Mms.Builder> implements MmsOrBuilder {

            private int bitField0_;
            private Object address_ = "";
            private Object date_ = "";
            private Object read_ = "";
            private Object type_ = "";
            private List<MmsOuterClass.PartInfo> partInfo_;
            private RepeatedFieldBuilderV3<PartInfo, MmsOuterClass.PartInfo.Builder, MmsOuterClass.PartInfoOrBuilder> partInfoBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MmsOuterClass.internal_static_Mms_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MmsOuterClass.internal_static_Mms_fieldAccessorTable.ensureFieldAccessorsInitialized(MmsOuterClass.Mms.class, MmsOuterClass.Mms.Builder.class);
            }

            private Builder() {
                this.partInfo_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.partInfo_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MmsOuterClass.Mms.alwaysUseFieldBuilders) {
                    this.getPartInfoFieldBuilder();
                }

            }

            public MmsOuterClass.Mms.Builder clear() {
                super.clear();
                this.address_ = "";
                this.date_ = "";
                this.read_ = "";
                this.type_ = "";
                if (this.partInfoBuilder_ == null) {
                    this.partInfo_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                } else {
                    this.partInfoBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MmsOuterClass.internal_static_Mms_descriptor;
            }

            public MmsOuterClass.Mms getDefaultInstanceForType() {
                return MmsOuterClass.Mms.getDefaultInstance();
            }

            public MmsOuterClass.Mms build() {
                MmsOuterClass.Mms result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MmsOuterClass.Mms buildPartial() {
                MmsOuterClass.Mms result = new MmsOuterClass.Mms(this);
                result.address_ = this.address_;
                result.date_ = this.date_;
                result.read_ = this.read_;
                result.type_ = this.type_;
                if (this.partInfoBuilder_ == null) {
                    if ((this.bitField0_ & 16) == 16) {
                        this.partInfo_ = Collections.unmodifiableList(this.partInfo_);
                        this.bitField0_ &= -17;
                    }

                    result.partInfo_ = this.partInfo_;
                } else {
                    result.partInfo_ = this.partInfoBuilder_.build();
                }

                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }

            public MmsOuterClass.Mms.Builder clone() {
                return (MmsOuterClass.Mms.Builder) super.clone();
            }

            public MmsOuterClass.Mms.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MmsOuterClass.Mms.Builder) super.setField(field, value);
            }

            public MmsOuterClass.Mms.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MmsOuterClass.Mms.Builder) super.clearField(field);
            }

            public MmsOuterClass.Mms.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MmsOuterClass.Mms.Builder) super.clearOneof(oneof);
            }

            public MmsOuterClass.Mms.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MmsOuterClass.Mms.Builder) super.setRepeatedField(field, index, value);
            }

            public MmsOuterClass.Mms.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MmsOuterClass.Mms.Builder) super.addRepeatedField(field, value);
            }

            public MmsOuterClass.Mms.Builder mergeFrom(Message other) {
                if (other instanceof MmsOuterClass.Mms) {
                    return this.mergeFrom((MmsOuterClass.Mms) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MmsOuterClass.Mms.Builder mergeFrom(MmsOuterClass.Mms other) {
                if (other == MmsOuterClass.Mms.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getAddress().isEmpty()) {
                        this.address_ = other.address_;
                        this.onChanged();
                    }

                    if (!other.getDate().isEmpty()) {
                        this.date_ = other.date_;
                        this.onChanged();
                    }

                    if (!other.getRead().isEmpty()) {
                        this.read_ = other.read_;
                        this.onChanged();
                    }

                    if (!other.getType().isEmpty()) {
                        this.type_ = other.type_;
                        this.onChanged();
                    }

                    if (this.partInfoBuilder_ == null) {
                        if (!other.partInfo_.isEmpty()) {
                            if (this.partInfo_.isEmpty()) {
                                this.partInfo_ = other.partInfo_;
                                this.bitField0_ &= -17;
                            } else {
                                this.ensurePartInfoIsMutable();
                                this.partInfo_.addAll(other.partInfo_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.partInfo_.isEmpty()) {
                        if (this.partInfoBuilder_.isEmpty()) {
                            this.partInfoBuilder_.dispose();
                            this.partInfoBuilder_ = null;
                            this.partInfo_ = other.partInfo_;
                            this.bitField0_ &= -17;
                            this.partInfoBuilder_ = MmsOuterClass.Mms.alwaysUseFieldBuilders ? this.getPartInfoFieldBuilder() : null;
                        } else {
                            this.partInfoBuilder_.addAllMessages(other.partInfo_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MmsOuterClass.Mms.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MmsOuterClass.Mms parsedMessage = null;

                try {
                    parsedMessage = (MmsOuterClass.Mms) MmsOuterClass.Mms.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MmsOuterClass.Mms) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getAddress() {
                Object ref = this.address_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.address_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAddressBytes() {
                Object ref = this.address_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.address_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MmsOuterClass.Mms.Builder setAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.address_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MmsOuterClass.Mms.Builder clearAddress() {
                this.address_ = MmsOuterClass.Mms.getDefaultInstance().getAddress();
                this.onChanged();
                return this;
            }

            public MmsOuterClass.Mms.Builder setAddressBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MmsOuterClass.Mms.checkByteStringIsUtf8(value);
                    this.address_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getDate() {
                Object ref = this.date_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.date_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDateBytes() {
                Object ref = this.date_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.date_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MmsOuterClass.Mms.Builder setDate(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.date_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MmsOuterClass.Mms.Builder clearDate() {
                this.date_ = MmsOuterClass.Mms.getDefaultInstance().getDate();
                this.onChanged();
                return this;
            }

            public MmsOuterClass.Mms.Builder setDateBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MmsOuterClass.Mms.checkByteStringIsUtf8(value);
                    this.date_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getRead() {
                Object ref = this.read_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.read_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getReadBytes() {
                Object ref = this.read_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.read_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MmsOuterClass.Mms.Builder setRead(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.read_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MmsOuterClass.Mms.Builder clearRead() {
                this.read_ = MmsOuterClass.Mms.getDefaultInstance().getRead();
                this.onChanged();
                return this;
            }

            public MmsOuterClass.Mms.Builder setReadBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MmsOuterClass.Mms.checkByteStringIsUtf8(value);
                    this.read_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getType() {
                Object ref = this.type_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.type_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTypeBytes() {
                Object ref = this.type_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.type_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MmsOuterClass.Mms.Builder setType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.type_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public MmsOuterClass.Mms.Builder clearType() {
                this.type_ = MmsOuterClass.Mms.getDefaultInstance().getType();
                this.onChanged();
                return this;
            }

            public MmsOuterClass.Mms.Builder setTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MmsOuterClass.Mms.checkByteStringIsUtf8(value);
                    this.type_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private void ensurePartInfoIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.partInfo_ = new ArrayList<>(this.partInfo_);
                    this.bitField0_ |= 16;
                }

            }

            public List<MmsOuterClass.PartInfo> getPartInfoList() {
                return this.partInfoBuilder_ == null ? Collections.unmodifiableList(this.partInfo_) : this.partInfoBuilder_.getMessageList();
            }

            public int getPartInfoCount() {
                return this.partInfoBuilder_ == null ? this.partInfo_.size() : this.partInfoBuilder_.getCount();
            }

            public MmsOuterClass.PartInfo getPartInfo(int index) {
                return this.partInfoBuilder_ == null ? this.partInfo_.get(index) : this.partInfoBuilder_.getMessage(index);
            }

            public MmsOuterClass.Mms.Builder setPartInfo(int index, MmsOuterClass.PartInfo value) {
                if (this.partInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensurePartInfoIsMutable();
                    this.partInfo_.set(index, value);
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.setMessage(index, value);
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder setPartInfo(int index, MmsOuterClass.PartInfo.Builder builderForValue) {
                if (this.partInfoBuilder_ == null) {
                    this.ensurePartInfoIsMutable();
                    this.partInfo_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder addPartInfo(MmsOuterClass.PartInfo value) {
                if (this.partInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensurePartInfoIsMutable();
                    this.partInfo_.add(value);
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.addMessage(value);
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder addPartInfo(int index, MmsOuterClass.PartInfo value) {
                if (this.partInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensurePartInfoIsMutable();
                    this.partInfo_.add(index, value);
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.addMessage(index, value);
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder addPartInfo(MmsOuterClass.PartInfo.Builder builderForValue) {
                if (this.partInfoBuilder_ == null) {
                    this.ensurePartInfoIsMutable();
                    this.partInfo_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder addPartInfo(int index, MmsOuterClass.PartInfo.Builder builderForValue) {
                if (this.partInfoBuilder_ == null) {
                    this.ensurePartInfoIsMutable();
                    this.partInfo_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder addAllPartInfo(Iterable<? extends MmsOuterClass.PartInfo> values) {
                if (this.partInfoBuilder_ == null) {
                    this.ensurePartInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.partInfo_);
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.addAllMessages(values);
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder clearPartInfo() {
                if (this.partInfoBuilder_ == null) {
                    this.partInfo_ = Collections.emptyList();
                    this.bitField0_ &= -17;
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.clear();
                }

                return this;
            }

            public MmsOuterClass.Mms.Builder removePartInfo(int index) {
                if (this.partInfoBuilder_ == null) {
                    this.ensurePartInfoIsMutable();
                    this.partInfo_.remove(index);
                    this.onChanged();
                } else {
                    this.partInfoBuilder_.remove(index);
                }

                return this;
            }

            public MmsOuterClass.PartInfo.Builder getPartInfoBuilder(int index) {
                return (MmsOuterClass.PartInfo.Builder) this.getPartInfoFieldBuilder().getBuilder(index);
            }

            public MmsOuterClass.PartInfoOrBuilder getPartInfoOrBuilder(int index) {
                return this.partInfoBuilder_ == null ? (MmsOuterClass.PartInfoOrBuilder) this.partInfo_.get(index) : (MmsOuterClass.PartInfoOrBuilder) this.partInfoBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MmsOuterClass.PartInfoOrBuilder> getPartInfoOrBuilderList() {
                return this.partInfoBuilder_ != null ? this.partInfoBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.partInfo_);
            }

            public MmsOuterClass.PartInfo.Builder addPartInfoBuilder() {
                return (MmsOuterClass.PartInfo.Builder) this.getPartInfoFieldBuilder().addBuilder(MmsOuterClass.PartInfo.getDefaultInstance());
            }

            public MmsOuterClass.PartInfo.Builder addPartInfoBuilder(int index) {
                return (MmsOuterClass.PartInfo.Builder) this.getPartInfoFieldBuilder().addBuilder(index, MmsOuterClass.PartInfo.getDefaultInstance());
            }

            public List<MmsOuterClass.PartInfo.Builder> getPartInfoBuilderList() {
                return this.getPartInfoFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<PartInfo, MmsOuterClass.PartInfo.Builder, MmsOuterClass.PartInfoOrBuilder> getPartInfoFieldBuilder() {
                if (this.partInfoBuilder_ == null) {
                    this.partInfoBuilder_ = new RepeatedFieldBuilderV3<PartInfo, MmsOuterClass.PartInfo.Builder, MmsOuterClass.PartInfoOrBuilder>(this.partInfo_, (this.bitField0_ & 16) == 16, this.getParentForChildren(), this.isClean());
                    this.partInfo_ = null;
                }

                return this.partInfoBuilder_;
            }

            public final MmsOuterClass.Mms.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MmsOuterClass.Mms.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final MmsOuterClass.Mms.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MmsOuterClass.Mms.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface MmsOrBuilder extends MessageOrBuilder {
        String getAddress();

        ByteString getAddressBytes();

        String getDate();

        ByteString getDateBytes();

        String getRead();

        ByteString getReadBytes();

        String getType();

        ByteString getTypeBytes();

        List<MmsOuterClass.PartInfo> getPartInfoList();

        MmsOuterClass.PartInfo getPartInfo(int index);

        int getPartInfoCount();

        List<? extends MmsOuterClass.PartInfoOrBuilder> getPartInfoOrBuilderList();

        MmsOuterClass.PartInfoOrBuilder getPartInfoOrBuilder(int index);
    }

    public static final class PartInfo extends GeneratedMessageV3 implements MmsOuterClass.PartInfoOrBuilder {

        private static final long serialVersionUID = 0L;

        public static final int PARTTYPE_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 3;

        private volatile Object partType_;
        private volatile Object name_;
        private volatile Object text_;

        private byte memoizedIsInitialized = -1;
        private static final MmsOuterClass.PartInfo DEFAULT_INSTANCE = new MmsOuterClass.PartInfo();
        private static final Parser<PartInfo> PARSER = new AbstractParser<PartInfo>() {
            public MmsOuterClass.PartInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MmsOuterClass.PartInfo(input, extensionRegistry);
            }
        };

        private PartInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PartInfo() {
            this.partType_ = "";
            this.name_ = "";
            this.text_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PartInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag != 18) {
                                if (tag != 26) {
                                    if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.text_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.name_ = input.readStringRequireUtf8();
                            }
                        } else {
                            this.partType_ = input.readStringRequireUtf8();
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MmsOuterClass.internal_static_PartInfo_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MmsOuterClass.internal_static_PartInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MmsOuterClass.PartInfo.class, PartInfo.Builder.class);
        }

        public String getPartType() {
            Object ref = this.partType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.partType_ = s;
                return s;
            }
        }

        public ByteString getPartTypeBytes() {
            Object ref = this.partType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.partType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getText() {
            Object ref = this.text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.text_ = s;
                return s;
            }
        }

        public ByteString getTextBytes() {
            Object ref = this.text_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getPartTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.partType_);
            }

            if (!this.getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }

            if (!this.getTextBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.text_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getPartTypeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.partType_);
                }

                if (!this.getNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.name_);
                }

                if (!this.getTextBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.text_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MmsOuterClass.PartInfo)) {
                return super.equals(obj);
            } else {
                MmsOuterClass.PartInfo other = (MmsOuterClass.PartInfo) obj;
                return this.getPartType().equals(other.getPartType()) && this.getName().equals(other.getName()) && this.getText().equals(other.getText()) && this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPartType().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getText().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MmsOuterClass.PartInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.PartInfo) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.PartInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.PartInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.PartInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.PartInfo) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.PartInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.PartInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.PartInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MmsOuterClass.PartInfo) PARSER.parseFrom(data);
        }

        public static MmsOuterClass.PartInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MmsOuterClass.PartInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmsOuterClass.PartInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmsOuterClass.PartInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmsOuterClass.PartInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (MmsOuterClass.PartInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MmsOuterClass.PartInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MmsOuterClass.PartInfo) parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmsOuterClass.PartInfo parseFrom(CodedInputStream input) throws IOException {
            return (MmsOuterClass.PartInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmsOuterClass.PartInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MmsOuterClass.PartInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public PartInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PartInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PartInfo.Builder newBuilder(MmsOuterClass.PartInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PartInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PartInfo.Builder() : (new PartInfo.Builder()).mergeFrom(this);
        }

        protected PartInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            PartInfo.Builder builder = new PartInfo.Builder(parent);
            return builder;
        }

        public static MmsOuterClass.PartInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PartInfo> parser() {
            return PARSER;
        }

        public Parser<PartInfo> getParserForType() {
            return PARSER;
        }

        public MmsOuterClass.PartInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<PartInfo.Builder> implements MmsOuterClass.PartInfoOrBuilder {

            private Object partType_ = "";
            private Object name_ = "";
            private Object text_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return MmsOuterClass.internal_static_PartInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MmsOuterClass.internal_static_PartInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MmsOuterClass.PartInfo.class, PartInfo.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean ignored = MmsOuterClass.PartInfo.alwaysUseFieldBuilders;
            }

            public PartInfo.Builder clear() {
                super.clear();
                this.partType_ = "";
                this.name_ = "";
                this.text_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MmsOuterClass.internal_static_PartInfo_descriptor;
            }

            public MmsOuterClass.PartInfo getDefaultInstanceForType() {
                return MmsOuterClass.PartInfo.getDefaultInstance();
            }

            public MmsOuterClass.PartInfo build() {
                MmsOuterClass.PartInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MmsOuterClass.PartInfo buildPartial() {
                MmsOuterClass.PartInfo result = new MmsOuterClass.PartInfo(this);
                result.partType_ = this.partType_;
                result.name_ = this.name_;
                result.text_ = this.text_;
                this.onBuilt();
                return result;
            }

            public PartInfo.Builder clone() {
                return (PartInfo.Builder) super.clone();
            }

            public PartInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (PartInfo.Builder) super.setField(field, value);
            }

            public PartInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return (PartInfo.Builder) super.clearField(field);
            }

            public PartInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (PartInfo.Builder) super.clearOneof(oneof);
            }

            public PartInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (PartInfo.Builder) super.setRepeatedField(field, index, value);
            }

            public PartInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (PartInfo.Builder) super.addRepeatedField(field, value);
            }

            public PartInfo.Builder mergeFrom(Message other) {
                if (other instanceof MmsOuterClass.PartInfo) {
                    return this.mergeFrom((MmsOuterClass.PartInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PartInfo.Builder mergeFrom(MmsOuterClass.PartInfo other) {
                if (other == MmsOuterClass.PartInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getPartType().isEmpty()) {
                        this.partType_ = other.partType_;
                        this.onChanged();
                    }

                    if (!other.getName().isEmpty()) {
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (!other.getText().isEmpty()) {
                        this.text_ = other.text_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public PartInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MmsOuterClass.PartInfo parsedMessage = null;

                try {
                    parsedMessage = (MmsOuterClass.PartInfo) MmsOuterClass.PartInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MmsOuterClass.PartInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getPartType() {
                Object ref = this.partType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.partType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPartTypeBytes() {
                Object ref = this.partType_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.partType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PartInfo.Builder setPartType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.partType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PartInfo.Builder clearPartType() {
                this.partType_ = MmsOuterClass.PartInfo.getDefaultInstance().getPartType();
                this.onChanged();
                return this;
            }

            public PartInfo.Builder setPartTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MmsOuterClass.PartInfo.checkByteStringIsUtf8(value);
                    this.partType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PartInfo.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PartInfo.Builder clearName() {
                this.name_ = MmsOuterClass.PartInfo.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public PartInfo.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MmsOuterClass.PartInfo.checkByteStringIsUtf8(value);
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getText() {
                Object ref = this.text_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.text_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTextBytes() {
                Object ref = this.text_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PartInfo.Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.text_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PartInfo.Builder clearText() {
                this.text_ = MmsOuterClass.PartInfo.getDefaultInstance().getText();
                this.onChanged();
                return this;
            }

            public PartInfo.Builder setTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    MmsOuterClass.PartInfo.checkByteStringIsUtf8(value);
                    this.text_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final PartInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (PartInfo.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final PartInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (PartInfo.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface PartInfoOrBuilder extends MessageOrBuilder {
        String getPartType();

        ByteString getPartTypeBytes();

        String getName();

        ByteString getNameBytes();

        String getText();

        ByteString getTextBytes();
    }
}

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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContactOuterClass {
   private static final Descriptors.Descriptor internal_static_Contact_descriptor;
   private static final Descriptors.Descriptor internal_static_ContactArray_descriptor;
   private static final Descriptors.Descriptor internal_static_RawBean_DataInfoEntry_descriptor;
   private static final Descriptors.Descriptor internal_static_RawBean_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Contact_fieldAccessorTable;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_ContactArray_fieldAccessorTable;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_RawBean_DataInfoEntry_fieldAccessorTable;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_RawBean_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   static {
      // Serialized descriptor of Contact.proto.
      String[] descriptorData = new String[]{
         "\n\rContact.proto\"v\n\u0007RawBean\u0012\u0010\n\bminiType\u0018\u0001 \u0001(\t\u0012(\n\bd"
            + "ataInfo\u0018\u0002 \u0003(\u000b2\u0016.RawBean.DataInfoEntry\u001a/\n\rDataInfoEntry\u0012"
            + "\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"m\n\u0007C"
            + "ontact\u0012\u000f\n\u0007deleted\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007starred\u0018\u0002 \u0001(\u0005\u0012\u0013\n"
            + "\u000baccountName\u0018\u0003 \u0001(\t\u0012\u0013\n\u000baccountType\u0018\u0004 \u0001(\t\u0012\u0016\n"
            + "\u0004bean\u0018\u0005 \u0003(\u000b2\b.RawBean\"7\n\fContactArray\u0012\f\n\u0004size\u0018\u0001 "
            + "\u0001(\u0005\u0012\u0019\n\u0007contact\u0018\u0002 \u0003(\u000b2\b.Contactb\u0006"
            + "proto3"
      };
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
            ContactOuterClass.descriptor = fileDescriptor;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      internal_static_RawBean_descriptor = getDescriptor().getMessageTypes().get(0);
      String[] rawBeanFieldNames = new String[]{"MiniType", "DataInfo"};
      internal_static_RawBean_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         internal_static_RawBean_descriptor, rawBeanFieldNames
      );
      internal_static_RawBean_DataInfoEntry_descriptor = internal_static_RawBean_descriptor.getNestedTypes().get(0);
      String[] dataInfoEntryFieldNames = new String[]{"Key", "Value"};
      internal_static_RawBean_DataInfoEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         internal_static_RawBean_DataInfoEntry_descriptor, dataInfoEntryFieldNames
      );
      internal_static_Contact_descriptor = getDescriptor().getMessageTypes().get(1);
      String[] contactFieldNames = new String[]{"Deleted", "Starred", "AccountName", "AccountType", "Bean"};
      internal_static_Contact_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         internal_static_Contact_descriptor, contactFieldNames
      );
      internal_static_ContactArray_descriptor = getDescriptor().getMessageTypes().get(2);
      String[] contactArrayFieldNames = new String[]{"Size", "Contact"};
      internal_static_ContactArray_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         internal_static_ContactArray_descriptor, contactArrayFieldNames
      );
   }

   private ContactOuterClass() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class Contact extends GeneratedMessageV3 implements ContactOuterClass.ContactOrBuilder {
      public static final int ACCOUNTNAME_FIELD_NUMBER = 3;
      public static final int ACCOUNTTYPE_FIELD_NUMBER = 4;
      public static final int BEAN_FIELD_NUMBER = 5;
      public static final int DELETED_FIELD_NUMBER = 1;
      public static final int STARRED_FIELD_NUMBER = 2;
      private static final long serialVersionUID = 0L;
      private static final ContactOuterClass.Contact DEFAULT_INSTANCE = new ContactOuterClass.Contact();
      private static final Parser<ContactOuterClass.Contact> PARSER = new AbstractParser<ContactOuterClass.Contact>() {
         public ContactOuterClass.Contact parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ContactOuterClass.Contact(input, extensionRegistry);
         }
      };
      private int bitField0_;
      private volatile Object accountName_;
      private volatile Object accountType_;
      private List<ContactOuterClass.RawBean> bean_;
      private int deleted_;
      private byte memoizedIsInitialized;
      private int starred_;

      private Contact(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Contact() {
         this.memoizedIsInitialized = -1;
         this.deleted_ = 0;
         this.starred_ = 0;
         this.accountName_ = "";
         this.accountType_ = "";
         this.bean_ = Collections.emptyList();
      }

      private Contact(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         extensionRegistry.getClass();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         int mutableBits = 0;
         boolean done = false;
         boolean interrupted = false;

         try {
            interrupted = true;

            while (!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 8) {
                     this.deleted_ = input.readInt32();
                     continue;
                  }

                  if (tag == 16) {
                     this.starred_ = input.readInt32();
                     continue;
                  }

                  if (tag == 26) {
                     this.accountName_ = input.readStringRequireUtf8();
                     continue;
                  }

                  if (tag == 34) {
                     this.accountType_ = input.readStringRequireUtf8();
                     continue;
                  }

                  if (tag == 42) {
                     if ((mutableBits & 16) != 16) {
                        this.bean_ = new ArrayList<>();
                        mutableBits |= 16;
                     }

                     this.bean_.add(input.readMessage(ContactOuterClass.RawBean.parser(), extensionRegistry));
                     continue;
                  }

                  if (this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     continue;
                  }
               }

               done = true;
            }

            interrupted = false;
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            if (interrupted) {
               if ((mutableBits & 16) == 16) {
                  this.bean_ = Collections.unmodifiableList(this.bean_);
               }

               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }
         }

         if ((mutableBits & 16) == 16) {
            this.bean_ = Collections.unmodifiableList(this.bean_);
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ContactOuterClass.internal_static_Contact_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ContactOuterClass.internal_static_Contact_fieldAccessorTable
            .ensureFieldAccessorsInitialized(ContactOuterClass.Contact.class, ContactOuterClass.Contact.Builder.class);
      }

      public static ContactOuterClass.Contact getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<ContactOuterClass.Contact> parser() {
         return PARSER;
      }

      public static ContactOuterClass.Contact parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ContactOuterClass.Contact parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.Contact parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.Contact parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ContactOuterClass.Contact parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.Contact parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ContactOuterClass.Contact parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ContactOuterClass.Contact parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.Contact parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ContactOuterClass.Contact parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.Contact parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.Contact parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public ContactOuterClass.Contact.Builder newBuilderForType() {
         return newBuilder();
      }

      public static ContactOuterClass.Contact.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static ContactOuterClass.Contact.Builder newBuilder(ContactOuterClass.Contact prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      protected ContactOuterClass.Contact.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new ContactOuterClass.Contact.Builder(parent);
      }

      public ContactOuterClass.Contact getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public String getAccountName() {
         Object accountName = this.accountName_;
         if (accountName instanceof String) {
            return (String)accountName;
         } else {
            String value = ((ByteString)accountName).toStringUtf8();
            this.accountName_ = value;
            return value;
         }
      }

      public ByteString getAccountNameBytes() {
         Object accountName = this.accountName_;
         if (accountName instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)accountName);
            this.accountName_ = bytes;
            return bytes;
         } else {
            return (ByteString)accountName;
         }
      }

      public String getAccountType() {
         Object accountType = this.accountType_;
         if (accountType instanceof String) {
            return (String)accountType;
         } else {
            String value = ((ByteString)accountType).toStringUtf8();
            this.accountType_ = value;
            return value;
         }
      }

      public ByteString getAccountTypeBytes() {
         Object accountType = this.accountType_;
         if (accountType instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)accountType);
            this.accountType_ = bytes;
            return bytes;
         } else {
            return (ByteString)accountType;
         }
      }

      public ContactOuterClass.RawBean getBean(int index) {
         return this.bean_.get(index);
      }

      public int getBeanCount() {
         return this.bean_.size();
      }

      public List<ContactOuterClass.RawBean> getBeanList() {
         return this.bean_;
      }

      public ContactOuterClass.RawBeanOrBuilder getBeanOrBuilder(int index) {
         return this.bean_.get(index);
      }

      public List<? extends ContactOuterClass.RawBeanOrBuilder> getBeanOrBuilderList() {
         return this.bean_;
      }

      public int getDeleted() {
         return this.deleted_;
      }

      public Parser<ContactOuterClass.Contact> getParserForType() {
         return PARSER;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            int deleted = this.deleted_;
            if (deleted != 0) {
               size += CodedOutputStream.computeInt32Size(1, deleted);
            }

            int starred = this.starred_;
            if (starred != 0) {
               size += CodedOutputStream.computeInt32Size(2, starred);
            }

            if (!this.getAccountNameBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(3, this.accountName_);
            }

            if (!this.getAccountTypeBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(4, this.accountType_);
            }

            for (int i = 0; i < this.bean_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(5, this.bean_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ContactOuterClass.Contact)) {
            return super.equals(obj);
         } else {
            ContactOuterClass.Contact other = (ContactOuterClass.Contact)obj;
            return this.getDeleted() == other.getDeleted()
               && this.getStarred() == other.getStarred()
               && this.getAccountName().equals(other.getAccountName())
               && this.getAccountType().equals(other.getAccountType())
               && this.getBeanList().equals(other.getBeanList())
               && this.unknownFields.equals(other.unknownFields);
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getDeleted();
            hash = (hash * 37 + 2) * 53 + this.getStarred();
            hash = (hash * 37 + 3) * 53 + this.getAccountName().hashCode();
            hash = (hash * 37 + 4) * 53 + this.getAccountType().hashCode();
            if (this.getBeanCount() > 0) {
               hash = (hash * 37 + 5) * 53 + this.getBeanList().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public int getStarred() {
         return this.starred_;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }

      public ContactOuterClass.Contact.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new ContactOuterClass.Contact.Builder() : new ContactOuterClass.Contact.Builder().mergeFrom(this);
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         int deleted = this.deleted_;
         if (deleted != 0) {
            output.writeInt32(1, deleted);
         }

         int starred = this.starred_;
         if (starred != 0) {
            output.writeInt32(2, starred);
         }

         if (!this.getAccountNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.accountName_);
         }

         if (!this.getAccountTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.accountType_);
         }

         for (int i = 0; i < this.bean_.size(); ++i) {
            output.writeMessage(5, this.bean_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      public static final class Builder extends GeneratedMessageV3.Builder<ContactOuterClass.Contact.Builder> implements ContactOuterClass.ContactOrBuilder {
         private Object accountName_;
         private Object accountType_;
         private RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder_;
         private int bitField0_;
         private List<ContactOuterClass.RawBean> bean_;
         private int deleted_;
         private int starred_;

         private Builder() {
            this.accountName_ = "";
            this.accountType_ = "";
            this.bean_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.accountName_ = "";
            this.accountType_ = "";
            this.bean_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void ensureBeanIsMutable() {
            if ((this.bitField0_ & 16) != 16) {
               this.bean_ = new ArrayList<>(this.bean_);
               this.bitField0_ |= 16;
            }
         }

         private RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> getBeanFieldBuilder() {
            if (this.beanBuilder_ == null) {
               this.beanBuilder_ = new RepeatedFieldBuilderV3<>(this.bean_, (this.bitField0_ & 16) == 16, this.getParentForChildren(), this.isClean());
               this.bean_ = null;
            }

            return this.beanBuilder_;
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return ContactOuterClass.internal_static_Contact_descriptor;
         }

         private void maybeForceBuilderInitialization() {
            if (ContactOuterClass.Contact.alwaysUseFieldBuilders) {
               this.getBeanFieldBuilder();
            }
         }

         public ContactOuterClass.Contact.Builder addAllBean(Iterable<? extends ContactOuterClass.RawBean> values) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               this.ensureBeanIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.bean_);
               this.onChanged();
            } else {
               beanBuilder.addAllMessages(values);
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder addBean(int index, ContactOuterClass.RawBean value) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               value.getClass();
               this.ensureBeanIsMutable();
               this.bean_.add(index, value);
               this.onChanged();
            } else {
               beanBuilder.addMessage(index, value);
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder addBean(int index, ContactOuterClass.RawBean.Builder builderForValue) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               this.ensureBeanIsMutable();
               this.bean_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               beanBuilder.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder addBean(ContactOuterClass.RawBean value) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               value.getClass();
               this.ensureBeanIsMutable();
               this.bean_.add(value);
               this.onChanged();
            } else {
               beanBuilder.addMessage(value);
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder addBean(ContactOuterClass.RawBean.Builder builderForValue) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               this.ensureBeanIsMutable();
               this.bean_.add(builderForValue.build());
               this.onChanged();
            } else {
               beanBuilder.addMessage(builderForValue.build());
            }

            return this;
         }

         public ContactOuterClass.RawBean.Builder addBeanBuilder() {
            return (ContactOuterClass.RawBean.Builder)this.getBeanFieldBuilder().addBuilder(ContactOuterClass.RawBean.getDefaultInstance());
         }

         public ContactOuterClass.RawBean.Builder addBeanBuilder(int index) {
            return (ContactOuterClass.RawBean.Builder)this.getBeanFieldBuilder().addBuilder(index, ContactOuterClass.RawBean.getDefaultInstance());
         }

         public ContactOuterClass.Contact build() {
            ContactOuterClass.Contact result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw newUninitializedMessageException(result);
            }
         }

         public ContactOuterClass.Contact buildPartial() {
            ContactOuterClass.Contact result = new ContactOuterClass.Contact(this);
            result.deleted_ = this.deleted_;
            result.starred_ = this.starred_;
            result.accountName_ = this.accountName_;
            result.accountType_ = this.accountType_;
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               if ((this.bitField0_ & 16) == 16) {
                  this.bean_ = Collections.unmodifiableList(this.bean_);
                  this.bitField0_ &= -17;
               }

               result.bean_ = this.bean_;
            } else {
               result.bean_ = beanBuilder.build();
            }

            result.bitField0_ = 0;
            this.onBuilt();
            return result;
         }

         public ContactOuterClass.Contact.Builder clear() {
            super.clear();
            this.deleted_ = 0;
            this.starred_ = 0;
            this.accountName_ = "";
            this.accountType_ = "";
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               this.bean_ = Collections.emptyList();
               this.bitField0_ &= -17;
            } else {
               beanBuilder.clear();
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder clearAccountName() {
            this.accountName_ = ContactOuterClass.Contact.getDefaultInstance().getAccountName();
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder clearAccountType() {
            this.accountType_ = ContactOuterClass.Contact.getDefaultInstance().getAccountType();
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder clearBean() {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               this.bean_ = Collections.emptyList();
               this.bitField0_ &= -17;
               this.onChanged();
            } else {
               beanBuilder.clear();
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder clearDeleted() {
            this.deleted_ = 0;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder clearStarred() {
            this.starred_ = 0;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder clone() {
            return super.clone();
         }

         public ContactOuterClass.Contact.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public ContactOuterClass.Contact.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public ContactOuterClass.Contact.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public ContactOuterClass.Contact.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public ContactOuterClass.Contact.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public String getAccountName() {
            Object accountName = this.accountName_;
            if (!(accountName instanceof String)) {
               accountName = ((ByteString)accountName).toStringUtf8();
               this.accountName_ = accountName;
               return (String)accountName;
            } else {
               return (String)accountName;
            }
         }

         public ByteString getAccountNameBytes() {
            Object accountName = this.accountName_;
            if (accountName instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)accountName);
               this.accountName_ = bytes;
               return bytes;
            } else {
               return (ByteString)accountName;
            }
         }

         public String getAccountType() {
            Object accountType = this.accountType_;
            if (!(accountType instanceof String)) {
               accountType = ((ByteString)accountType).toStringUtf8();
               this.accountType_ = accountType;
               return (String)accountType;
            } else {
               return (String)accountType;
            }
         }

         public ByteString getAccountTypeBytes() {
            Object accountType = this.accountType_;
            if (accountType instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)accountType);
               this.accountType_ = bytes;
               return bytes;
            } else {
               return (ByteString)accountType;
            }
         }

         public ContactOuterClass.RawBean getBean(int index) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               return this.bean_.get(index);
            } else {
               return beanBuilder.getMessage(index);
            }
         }

         public ContactOuterClass.RawBean.Builder getBeanBuilder(int index) {
            return (ContactOuterClass.RawBean.Builder)this.getBeanFieldBuilder().getBuilder(index);
         }

         public List<ContactOuterClass.RawBean.Builder> getBeanBuilderList() {
            return this.getBeanFieldBuilder().getBuilderList();
         }

         public int getBeanCount() {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            return beanBuilder == null ? this.bean_.size() : beanBuilder.getCount();
         }

         public List<ContactOuterClass.RawBean> getBeanList() {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            return beanBuilder == null ? Collections.unmodifiableList(this.bean_) : beanBuilder.getMessageList();
         }

         public ContactOuterClass.RawBeanOrBuilder getBeanOrBuilder(int index) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            return beanBuilder == null ? this.bean_.get(index) : beanBuilder.getMessageOrBuilder(index);
         }

         public List<? extends ContactOuterClass.RawBeanOrBuilder> getBeanOrBuilderList() {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            return beanBuilder != null ? beanBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.bean_);
         }

         public int getDeleted() {
            return this.deleted_;
         }

         public ContactOuterClass.Contact getDefaultInstanceForType() {
            return ContactOuterClass.Contact.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ContactOuterClass.internal_static_Contact_descriptor;
         }

         public int getStarred() {
            return this.starred_;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ContactOuterClass.internal_static_Contact_fieldAccessorTable
               .ensureFieldAccessorsInitialized(ContactOuterClass.Contact.class, ContactOuterClass.Contact.Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public ContactOuterClass.Contact.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ContactOuterClass.Contact parsedMessage = null;

            try {
               parsedMessage = ContactOuterClass.Contact.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ContactOuterClass.Contact)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder mergeFrom(Message other) {
            if (other instanceof ContactOuterClass.Contact) {
               return this.mergeFrom((ContactOuterClass.Contact)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ContactOuterClass.Contact.Builder mergeFrom(ContactOuterClass.Contact other) {
            if (other == ContactOuterClass.Contact.getDefaultInstance()) {
               return this;
            } else {
               if (other.getDeleted() != 0) {
                  this.setDeleted(other.getDeleted());
               }

               if (other.getStarred() != 0) {
                  this.setStarred(other.getStarred());
               }

               if (!other.getAccountName().isEmpty()) {
                  this.accountName_ = other.accountName_;
                  this.onChanged();
               }

               if (!other.getAccountType().isEmpty()) {
                  this.accountType_ = other.accountType_;
                  this.onChanged();
               }

               if (this.beanBuilder_ == null) {
                  if (!other.bean_.isEmpty()) {
                     if (this.bean_.isEmpty()) {
                        this.bean_ = other.bean_;
                        this.bitField0_ &= -17;
                     } else {
                        this.ensureBeanIsMutable();
                        this.bean_.addAll(other.bean_);
                     }

                     this.onChanged();
                  }
               } else if (!other.bean_.isEmpty()) {
                  if (this.beanBuilder_.isEmpty()) {
                     this.beanBuilder_.dispose();
                     this.beanBuilder_ = null;
                     this.bean_ = other.bean_;
                     this.bitField0_ &= -17;
                     RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> fieldBuilder;
                     if (ContactOuterClass.Contact.alwaysUseFieldBuilders) {
                        fieldBuilder = this.getBeanFieldBuilder();
                     } else {
                        fieldBuilder = null;
                     }

                     this.beanBuilder_ = fieldBuilder;
                  } else {
                     this.beanBuilder_.addAllMessages(other.bean_);
                  }
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final ContactOuterClass.Contact.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public ContactOuterClass.Contact.Builder removeBean(int index) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               this.ensureBeanIsMutable();
               this.bean_.remove(index);
               this.onChanged();
            } else {
               beanBuilder.remove(index);
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder setAccountName(String value) {
            value.getClass();
            this.accountName_ = value;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder setAccountNameBytes(ByteString value) {
            value.getClass();
            ContactOuterClass.Contact.checkByteStringIsUtf8(value);
            this.accountName_ = value;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder setAccountType(String value) {
            value.getClass();
            this.accountType_ = value;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder setAccountTypeBytes(ByteString value) {
            value.getClass();
            ContactOuterClass.Contact.checkByteStringIsUtf8(value);
            this.accountType_ = value;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder setBean(int index, ContactOuterClass.RawBean value) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               value.getClass();
               this.ensureBeanIsMutable();
               this.bean_.set(index, value);
               this.onChanged();
            } else {
               beanBuilder.setMessage(index, value);
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder setBean(int index, ContactOuterClass.RawBean.Builder builderForValue) {
            RepeatedFieldBuilderV3<ContactOuterClass.RawBean, ContactOuterClass.RawBean.Builder, ContactOuterClass.RawBeanOrBuilder> beanBuilder = this.beanBuilder_;
            if (beanBuilder == null) {
               this.ensureBeanIsMutable();
               this.bean_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               beanBuilder.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder setDeleted(int value) {
            this.deleted_ = value;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.Contact.Builder setStarred(int value) {
            this.starred_ = value;
            this.onChanged();
            return this;
         }

         public final ContactOuterClass.Contact.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
         }
      }
   }

   public interface ContactOrBuilder extends MessageOrBuilder {
      String getAccountName();

      ByteString getAccountNameBytes();

      String getAccountType();

      ByteString getAccountTypeBytes();

      ContactOuterClass.RawBean getBean(int index);

      int getBeanCount();

      List<ContactOuterClass.RawBean> getBeanList();

      ContactOuterClass.RawBeanOrBuilder getBeanOrBuilder(int index);

      List<? extends ContactOuterClass.RawBeanOrBuilder> getBeanOrBuilderList();

      int getDeleted();

      int getStarred();
   }

   public static final class ContactArray extends GeneratedMessageV3 implements ContactOuterClass.ContactArrayOrBuilder {
      public static final int CONTACT_FIELD_NUMBER = 2;
      public static final int SIZE_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      private static final ContactOuterClass.ContactArray DEFAULT_INSTANCE = new ContactOuterClass.ContactArray();
      private static final Parser<ContactOuterClass.ContactArray> PARSER = new AbstractParser<ContactOuterClass.ContactArray>() {
         public ContactOuterClass.ContactArray parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ContactOuterClass.ContactArray(input, extensionRegistry);
         }
      };
      private int bitField0_;
      private List<ContactOuterClass.Contact> contact_;
      private byte memoizedIsInitialized;
      private int size_;

      private ContactArray(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ContactArray() {
         this.memoizedIsInitialized = -1;
         this.size_ = 0;
         this.contact_ = Collections.emptyList();
      }

      private ContactArray(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         extensionRegistry.getClass();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         int mutableBits = 0;
         boolean interrupted = false;

         try {
            interrupted = true;

            int tag;
            while ((tag = input.readTag()) != 0) {
               if (tag == 8) {
                  this.size_ = input.readInt32();
                  continue;
               }

               if (tag == 18) {
                  if ((mutableBits & 2) != 2) {
                     this.contact_ = new ArrayList<>();
                     mutableBits |= 2;
                  }

                  this.contact_.add(input.readMessage(ContactOuterClass.Contact.parser(), extensionRegistry));
                  continue;
               }

               if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  break;
               }
            }

            interrupted = false;
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            if (interrupted) {
               if ((mutableBits & 2) == 2) {
                  this.contact_ = Collections.unmodifiableList(this.contact_);
               }

               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }
         }

         if ((mutableBits & 2) == 2) {
            this.contact_ = Collections.unmodifiableList(this.contact_);
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ContactOuterClass.internal_static_ContactArray_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ContactOuterClass.internal_static_ContactArray_fieldAccessorTable
            .ensureFieldAccessorsInitialized(ContactOuterClass.ContactArray.class, ContactOuterClass.ContactArray.Builder.class);
      }

      public static ContactOuterClass.ContactArray getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<ContactOuterClass.ContactArray> parser() {
         return PARSER;
      }

      public static ContactOuterClass.ContactArray parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ContactOuterClass.ContactArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.ContactArray parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.ContactArray parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ContactOuterClass.ContactArray parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.ContactArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ContactOuterClass.ContactArray parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ContactOuterClass.ContactArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.ContactArray parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ContactOuterClass.ContactArray parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.ContactArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.ContactArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public ContactOuterClass.ContactArray.Builder newBuilderForType() {
         return newBuilder();
      }

      public static ContactOuterClass.ContactArray.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static ContactOuterClass.ContactArray.Builder newBuilder(ContactOuterClass.ContactArray prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      protected ContactOuterClass.ContactArray.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new ContactOuterClass.ContactArray.Builder(parent);
      }

      public ContactOuterClass.Contact getContact(int index) {
         return this.contact_.get(index);
      }

      public int getContactCount() {
         return this.contact_.size();
      }

      public List<ContactOuterClass.Contact> getContactList() {
         return this.contact_;
      }

      public ContactOuterClass.ContactOrBuilder getContactOrBuilder(int index) {
         return this.contact_.get(index);
      }

      public List<? extends ContactOuterClass.ContactOrBuilder> getContactOrBuilderList() {
         return this.contact_;
      }

      public ContactOuterClass.ContactArray getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public Parser<ContactOuterClass.ContactArray> getParserForType() {
         return PARSER;
      }

      public int getSize() {
         return this.size_;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            int sizeValue = this.size_;
            size = 0;
            if (sizeValue != 0) {
               size += CodedOutputStream.computeInt32Size(1, sizeValue);
            }

            for (int i = 0; i < this.contact_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(2, this.contact_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ContactOuterClass.ContactArray)) {
            return super.equals(obj);
         } else {
            ContactOuterClass.ContactArray other = (ContactOuterClass.ContactArray)obj;
            return this.getSize() == other.getSize()
               && this.getContactList().equals(other.getContactList())
               && this.unknownFields.equals(other.unknownFields);
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getSize();
            if (this.getContactCount() > 0) {
               hash = (hash * 37 + 2) * 53 + this.getContactList().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }

      public ContactOuterClass.ContactArray.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new ContactOuterClass.ContactArray.Builder() : new ContactOuterClass.ContactArray.Builder().mergeFrom(this);
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         int sizeValue = this.size_;
         if (sizeValue != 0) {
            output.writeInt32(1, sizeValue);
         }

         for (int i = 0; i < this.contact_.size(); ++i) {
            output.writeMessage(2, this.contact_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      public static final class Builder extends GeneratedMessageV3.Builder<ContactOuterClass.ContactArray.Builder> implements ContactOuterClass.ContactArrayOrBuilder {
         private RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder_;
         private int bitField0_;
         private List<ContactOuterClass.Contact> contact_;
         private int size_;

         private Builder() {
            this.contact_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.contact_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void ensureContactIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
               this.contact_ = new ArrayList<>(this.contact_);
               this.bitField0_ |= 2;
            }
         }

         private RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> getContactFieldBuilder() {
            if (this.contactBuilder_ == null) {
               this.contactBuilder_ = new RepeatedFieldBuilderV3<>(this.contact_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
               this.contact_ = null;
            }

            return this.contactBuilder_;
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return ContactOuterClass.internal_static_ContactArray_descriptor;
         }

         private void maybeForceBuilderInitialization() {
            if (ContactOuterClass.ContactArray.alwaysUseFieldBuilders) {
               this.getContactFieldBuilder();
            }
         }

         public ContactOuterClass.ContactArray.Builder addAllContact(Iterable<? extends ContactOuterClass.Contact> values) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               this.ensureContactIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.contact_);
               this.onChanged();
            } else {
               contactBuilder.addAllMessages(values);
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder addContact(int index, ContactOuterClass.Contact value) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               value.getClass();
               this.ensureContactIsMutable();
               this.contact_.add(index, value);
               this.onChanged();
            } else {
               contactBuilder.addMessage(index, value);
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder addContact(int index, ContactOuterClass.Contact.Builder builderForValue) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               this.ensureContactIsMutable();
               this.contact_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               contactBuilder.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder addContact(ContactOuterClass.Contact value) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               value.getClass();
               this.ensureContactIsMutable();
               this.contact_.add(value);
               this.onChanged();
            } else {
               contactBuilder.addMessage(value);
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder addContact(ContactOuterClass.Contact.Builder builderForValue) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               this.ensureContactIsMutable();
               this.contact_.add(builderForValue.build());
               this.onChanged();
            } else {
               contactBuilder.addMessage(builderForValue.build());
            }

            return this;
         }

         public ContactOuterClass.Contact.Builder addContactBuilder() {
            return (ContactOuterClass.Contact.Builder)this.getContactFieldBuilder().addBuilder(ContactOuterClass.Contact.getDefaultInstance());
         }

         public ContactOuterClass.Contact.Builder addContactBuilder(int index) {
            return (ContactOuterClass.Contact.Builder)this.getContactFieldBuilder().addBuilder(index, ContactOuterClass.Contact.getDefaultInstance());
         }

         public ContactOuterClass.ContactArray build() {
            ContactOuterClass.ContactArray result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw newUninitializedMessageException(result);
            }
         }

         public ContactOuterClass.ContactArray buildPartial() {
            ContactOuterClass.ContactArray result = new ContactOuterClass.ContactArray(this);
            result.size_ = this.size_;
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               if ((this.bitField0_ & 2) == 2) {
                  this.contact_ = Collections.unmodifiableList(this.contact_);
                  this.bitField0_ &= -3;
               }

               result.contact_ = this.contact_;
            } else {
               result.contact_ = contactBuilder.build();
            }

            result.bitField0_ = 0;
            this.onBuilt();
            return result;
         }

         public ContactOuterClass.ContactArray.Builder clear() {
            super.clear();
            this.size_ = 0;
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               this.contact_ = Collections.emptyList();
               this.bitField0_ &= -3;
            } else {
               contactBuilder.clear();
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder clearContact() {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               this.contact_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               contactBuilder.clear();
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder clearSize() {
            this.size_ = 0;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.ContactArray.Builder clone() {
            return super.clone();
         }

         public ContactOuterClass.ContactArray.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public ContactOuterClass.ContactArray.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public ContactOuterClass.ContactArray.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public ContactOuterClass.ContactArray.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public ContactOuterClass.ContactArray.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public ContactOuterClass.Contact getContact(int index) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               return this.contact_.get(index);
            } else {
               return contactBuilder.getMessage(index);
            }
         }

         public ContactOuterClass.Contact.Builder getContactBuilder(int index) {
            return (ContactOuterClass.Contact.Builder)this.getContactFieldBuilder().getBuilder(index);
         }

         public List<ContactOuterClass.Contact.Builder> getContactBuilderList() {
            return this.getContactFieldBuilder().getBuilderList();
         }

         public int getContactCount() {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            return contactBuilder == null ? this.contact_.size() : contactBuilder.getCount();
         }

         public List<ContactOuterClass.Contact> getContactList() {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            return contactBuilder == null ? Collections.unmodifiableList(this.contact_) : contactBuilder.getMessageList();
         }

         public ContactOuterClass.ContactOrBuilder getContactOrBuilder(int index) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            return contactBuilder == null ? this.contact_.get(index) : contactBuilder.getMessageOrBuilder(index);
         }

         public List<? extends ContactOuterClass.ContactOrBuilder> getContactOrBuilderList() {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            return contactBuilder != null ? contactBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.contact_);
         }

         public ContactOuterClass.ContactArray getDefaultInstanceForType() {
            return ContactOuterClass.ContactArray.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ContactOuterClass.internal_static_ContactArray_descriptor;
         }

         public int getSize() {
            return this.size_;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ContactOuterClass.internal_static_ContactArray_fieldAccessorTable
               .ensureFieldAccessorsInitialized(ContactOuterClass.ContactArray.class, ContactOuterClass.ContactArray.Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public ContactOuterClass.ContactArray.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ContactOuterClass.ContactArray parsedMessage = null;

            try {
               parsedMessage = ContactOuterClass.ContactArray.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ContactOuterClass.ContactArray)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder mergeFrom(Message other) {
            if (other instanceof ContactOuterClass.ContactArray) {
               return this.mergeFrom((ContactOuterClass.ContactArray)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ContactOuterClass.ContactArray.Builder mergeFrom(ContactOuterClass.ContactArray other) {
            if (other == ContactOuterClass.ContactArray.getDefaultInstance()) {
               return this;
            } else {
               if (other.getSize() != 0) {
                  this.setSize(other.getSize());
               }

               if (this.contactBuilder_ == null) {
                  if (!other.contact_.isEmpty()) {
                     if (this.contact_.isEmpty()) {
                        this.contact_ = other.contact_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureContactIsMutable();
                        this.contact_.addAll(other.contact_);
                     }

                     this.onChanged();
                  }
               } else if (!other.contact_.isEmpty()) {
                  if (this.contactBuilder_.isEmpty()) {
                     this.contactBuilder_.dispose();
                     this.contactBuilder_ = null;
                     this.contact_ = other.contact_;
                     this.bitField0_ &= -3;
                     RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> fieldBuilder;
                     if (ContactOuterClass.ContactArray.alwaysUseFieldBuilders) {
                        fieldBuilder = this.getContactFieldBuilder();
                     } else {
                        fieldBuilder = null;
                     }

                     this.contactBuilder_ = fieldBuilder;
                  } else {
                     this.contactBuilder_.addAllMessages(other.contact_);
                  }
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final ContactOuterClass.ContactArray.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public ContactOuterClass.ContactArray.Builder removeContact(int index) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               this.ensureContactIsMutable();
               this.contact_.remove(index);
               this.onChanged();
            } else {
               contactBuilder.remove(index);
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder setContact(int index, ContactOuterClass.Contact value) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               value.getClass();
               this.ensureContactIsMutable();
               this.contact_.set(index, value);
               this.onChanged();
            } else {
               contactBuilder.setMessage(index, value);
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder setContact(int index, ContactOuterClass.Contact.Builder builderForValue) {
            RepeatedFieldBuilderV3<ContactOuterClass.Contact, ContactOuterClass.Contact.Builder, ContactOuterClass.ContactOrBuilder> contactBuilder = this.contactBuilder_;
            if (contactBuilder == null) {
               this.ensureContactIsMutable();
               this.contact_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               contactBuilder.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public ContactOuterClass.ContactArray.Builder setSize(int value) {
            this.size_ = value;
            this.onChanged();
            return this;
         }

         public final ContactOuterClass.ContactArray.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
         }
      }
   }

   public interface ContactArrayOrBuilder extends MessageOrBuilder {
      ContactOuterClass.Contact getContact(int index);

      int getContactCount();

      List<ContactOuterClass.Contact> getContactList();

      ContactOuterClass.ContactOrBuilder getContactOrBuilder(int index);

      List<? extends ContactOuterClass.ContactOrBuilder> getContactOrBuilderList();

      int getSize();
   }

   public static final class RawBean extends GeneratedMessageV3 implements ContactOuterClass.RawBeanOrBuilder {
      public static final int DATAINFO_FIELD_NUMBER = 2;
      public static final int MINITYPE_FIELD_NUMBER = 1;
      private static final long serialVersionUID = 0L;
      private static final ContactOuterClass.RawBean DEFAULT_INSTANCE = new ContactOuterClass.RawBean();
      private static final Parser<ContactOuterClass.RawBean> PARSER = new AbstractParser<ContactOuterClass.RawBean>() {
         public ContactOuterClass.RawBean parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ContactOuterClass.RawBean(input, extensionRegistry);
         }
      };
      private int bitField0_;
      private MapField<String, String> dataInfo_;
      private byte memoizedIsInitialized;
      private volatile Object miniType_;

      private RawBean(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private RawBean() {
         this.memoizedIsInitialized = -1;
         this.miniType_ = "";
      }

      private RawBean(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         extensionRegistry.getClass();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         int mutableBits = 0;
         boolean done = false;
         boolean interrupted = false;

         try {
            interrupted = true;

            while (!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 10) {
                     this.miniType_ = input.readStringRequireUtf8();
                     continue;
                  }

                  if (tag == 18) {
                     if ((mutableBits & 2) != 2) {
                        this.dataInfo_ = MapField.newMapField(ContactOuterClass.RawBean.DataInfoDefaultEntryHolder.defaultEntry);
                        mutableBits |= 2;
                     }

                     MapEntry<String, String> dataInfoEntry = input.readMessage(ContactOuterClass.RawBean.DataInfoDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                     this.dataInfo_.getMutableMap().put(dataInfoEntry.getKey(), dataInfoEntry.getValue());
                     continue;
                  }

                  if (this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     continue;
                  }
               }

               done = true;
            }

            interrupted = false;
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            if (interrupted) {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ContactOuterClass.internal_static_RawBean_descriptor;
      }

      protected MapField internalGetMapField(int number) {
         if (number == 2) {
            return this.internalGetDataInfo();
         } else {
            throw new RuntimeException("Invalid map field number: " + number);
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ContactOuterClass.internal_static_RawBean_fieldAccessorTable
            .ensureFieldAccessorsInitialized(ContactOuterClass.RawBean.class, ContactOuterClass.RawBean.Builder.class);
      }

      private MapField<String, String> internalGetDataInfo() {
         MapField<String, String> dataInfo = this.dataInfo_;
         return dataInfo == null ? MapField.emptyMapField(ContactOuterClass.RawBean.DataInfoDefaultEntryHolder.defaultEntry) : dataInfo;
      }

      public static ContactOuterClass.RawBean getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<ContactOuterClass.RawBean> parser() {
         return PARSER;
      }

      public static ContactOuterClass.RawBean parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static ContactOuterClass.RawBean parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.RawBean parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.RawBean parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ContactOuterClass.RawBean parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.RawBean parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ContactOuterClass.RawBean parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ContactOuterClass.RawBean parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.RawBean parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static ContactOuterClass.RawBean parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static ContactOuterClass.RawBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static ContactOuterClass.RawBean parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public ContactOuterClass.RawBean.Builder newBuilderForType() {
         return newBuilder();
      }

      public static ContactOuterClass.RawBean.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static ContactOuterClass.RawBean.Builder newBuilder(ContactOuterClass.RawBean prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      protected ContactOuterClass.RawBean.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new ContactOuterClass.RawBean.Builder(parent);
      }

      public boolean containsDataInfo(String key) {
         key.getClass();
         return this.internalGetDataInfo().getMap().containsKey(key);
      }

      @Deprecated
      public Map<String, String> getDataInfo() {
         return this.getDataInfoMap();
      }

      public int getDataInfoCount() {
         return this.internalGetDataInfo().getMap().size();
      }

      public Map<String, String> getDataInfoMap() {
         return this.internalGetDataInfo().getMap();
      }

      public String getDataInfoOrDefault(String key, String defaultValue) {
         key.getClass();
         Map<String, String> map = this.internalGetDataInfo().getMap();
         if (map.containsKey(key)) {
            defaultValue = map.get(key);
         }

         return defaultValue;
      }

      public String getDataInfoOrThrow(String key) {
         key.getClass();
         Map<String, String> map = this.internalGetDataInfo().getMap();
         if (map.containsKey(key)) {
            return map.get(key);
         } else {
            throw new IllegalArgumentException();
         }
      }

      public ContactOuterClass.RawBean getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public String getMiniType() {
         Object miniType = this.miniType_;
         if (miniType instanceof String) {
            return (String)miniType;
         } else {
            String value = ((ByteString)miniType).toStringUtf8();
            this.miniType_ = value;
            return value;
         }
      }

      public ByteString getMiniTypeBytes() {
         Object miniType = this.miniType_;
         if (miniType instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)miniType);
            this.miniType_ = bytes;
            return bytes;
         } else {
            return (ByteString)miniType;
         }
      }

      public Parser<ContactOuterClass.RawBean> getParserForType() {
         return PARSER;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            if (!this.getMiniTypeBytes().isEmpty()) {
               size = 0 + GeneratedMessageV3.computeStringSize(1, this.miniType_);
            } else {
               size = 0;
            }

            Iterator<Map.Entry<String, String>> iterator = this.internalGetDataInfo().getMap().entrySet().iterator();

            while (iterator.hasNext()) {
               Map.Entry<String, String> entry = iterator.next();
               size += CodedOutputStream.computeMessageSize(2, ContactOuterClass.RawBean.DataInfoDefaultEntryHolder.defaultEntry
                        .newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ContactOuterClass.RawBean)) {
            return super.equals(obj);
         } else {
            ContactOuterClass.RawBean other = (ContactOuterClass.RawBean)obj;
            return this.getMiniType().equals(other.getMiniType())
               && this.internalGetDataInfo().equals(other.internalGetDataInfo())
               && this.unknownFields.equals(other.unknownFields);
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getMiniType().hashCode();
            if (!this.internalGetDataInfo().getMap().isEmpty()) {
               hash = (hash * 37 + 2) * 53 + this.internalGetDataInfo().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }

      public ContactOuterClass.RawBean.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new ContactOuterClass.RawBean.Builder() : new ContactOuterClass.RawBean.Builder().mergeFrom(this);
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getMiniTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.miniType_);
         }

         GeneratedMessageV3.serializeStringMapTo(output, this.internalGetDataInfo(), ContactOuterClass.RawBean.DataInfoDefaultEntryHolder.defaultEntry, 2);
         this.unknownFields.writeTo(output);
      }

      private static final class DataInfoDefaultEntryHolder {
         static final MapEntry<String, String> defaultEntry;

         static {
            Descriptors.Descriptor entryDescriptor = ContactOuterClass.internal_static_RawBean_DataInfoEntry_descriptor;
            WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntry.newDefaultInstance(entryDescriptor, stringType, "", stringType, "");
         }
      }

      public static final class Builder extends GeneratedMessageV3.Builder<ContactOuterClass.RawBean.Builder> implements ContactOuterClass.RawBeanOrBuilder {
         private int bitField0_;
         private MapField<String, String> dataInfo_;
         private Object miniType_;

         private Builder() {
            this.miniType_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.miniType_ = "";
            this.maybeForceBuilderInitialization();
         }

         private MapField<String, String> internalGetDataInfo() {
            MapField<String, String> dataInfo = this.dataInfo_;
            if (dataInfo == null) {
               return MapField.emptyMapField(ContactOuterClass.RawBean.DataInfoDefaultEntryHolder.defaultEntry);
            } else {
               return dataInfo;
            }
         }

         private MapField<String, String> internalGetMutableDataInfo() {
            this.onChanged();
            if (this.dataInfo_ == null) {
               this.dataInfo_ = MapField.newMapField(ContactOuterClass.RawBean.DataInfoDefaultEntryHolder.defaultEntry);
            }

            if (!this.dataInfo_.isMutable()) {
               this.dataInfo_ = this.dataInfo_.copy();
            }

            return this.dataInfo_;
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return ContactOuterClass.internal_static_RawBean_descriptor;
         }

         private void maybeForceBuilderInitialization() {
            if (ContactOuterClass.RawBean.alwaysUseFieldBuilders) {
            }
         }

         public ContactOuterClass.RawBean build() {
            ContactOuterClass.RawBean result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw newUninitializedMessageException(result);
            }
         }

         public ContactOuterClass.RawBean buildPartial() {
            ContactOuterClass.RawBean result = new ContactOuterClass.RawBean(this);
            result.miniType_ = this.miniType_;
            result.dataInfo_ = this.internalGetDataInfo();
            result.dataInfo_.makeImmutable();
            result.bitField0_ = 0;
            this.onBuilt();
            return result;
         }

         public ContactOuterClass.RawBean.Builder clear() {
            super.clear();
            this.miniType_ = "";
            this.internalGetMutableDataInfo().clear();
            return this;
         }

         public ContactOuterClass.RawBean.Builder clearDataInfo() {
            this.internalGetMutableDataInfo().getMutableMap().clear();
            return this;
         }

         public ContactOuterClass.RawBean.Builder clearMiniType() {
            this.miniType_ = ContactOuterClass.RawBean.getDefaultInstance().getMiniType();
            this.onChanged();
            return this;
         }

         public ContactOuterClass.RawBean.Builder clone() {
            return super.clone();
         }

         public ContactOuterClass.RawBean.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public ContactOuterClass.RawBean.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public ContactOuterClass.RawBean.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public ContactOuterClass.RawBean.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public ContactOuterClass.RawBean.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public boolean containsDataInfo(String key) {
            key.getClass();
            return this.internalGetDataInfo().getMap().containsKey(key);
         }

         @Deprecated
         public Map<String, String> getDataInfo() {
            return this.getDataInfoMap();
         }

         public int getDataInfoCount() {
            return this.internalGetDataInfo().getMap().size();
         }

         public Map<String, String> getDataInfoMap() {
            return this.internalGetDataInfo().getMap();
         }

         public String getDataInfoOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = this.internalGetDataInfo().getMap();
            if (map.containsKey(key)) {
               defaultValue = map.get(key);
            }

            return defaultValue;
         }

         public String getDataInfoOrThrow(String key) {
            key.getClass();
            Map<String, String> map = this.internalGetDataInfo().getMap();
            if (map.containsKey(key)) {
               return map.get(key);
            } else {
               throw new IllegalArgumentException();
            }
         }

         public ContactOuterClass.RawBean getDefaultInstanceForType() {
            return ContactOuterClass.RawBean.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ContactOuterClass.internal_static_RawBean_descriptor;
         }

         public String getMiniType() {
            Object miniType = this.miniType_;
            if (!(miniType instanceof String)) {
               miniType = ((ByteString)miniType).toStringUtf8();
               this.miniType_ = miniType;
               return (String)miniType;
            } else {
               return (String)miniType;
            }
         }

         public ByteString getMiniTypeBytes() {
            Object miniType = this.miniType_;
            if (miniType instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)miniType);
               this.miniType_ = bytes;
               return bytes;
            } else {
               return (ByteString)miniType;
            }
         }

         @Deprecated
         public Map<String, String> getMutableDataInfo() {
            return this.internalGetMutableDataInfo().getMutableMap();
         }

         protected MapField internalGetMapField(int number) {
            if (number == 2) {
               return this.internalGetDataInfo();
            } else {
               throw new RuntimeException("Invalid map field number: " + number);
            }
         }

         protected MapField internalGetMutableMapField(int number) {
            if (number == 2) {
               return this.internalGetMutableDataInfo();
            } else {
               throw new RuntimeException("Invalid map field number: " + number);
            }
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ContactOuterClass.internal_static_RawBean_fieldAccessorTable
               .ensureFieldAccessorsInitialized(ContactOuterClass.RawBean.class, ContactOuterClass.RawBean.Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public ContactOuterClass.RawBean.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ContactOuterClass.RawBean parsedMessage = null;

            try {
               parsedMessage = ContactOuterClass.RawBean.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ContactOuterClass.RawBean)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }
            }

            return this;
         }

         public ContactOuterClass.RawBean.Builder mergeFrom(Message other) {
            if (other instanceof ContactOuterClass.RawBean) {
               return this.mergeFrom((ContactOuterClass.RawBean)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public ContactOuterClass.RawBean.Builder mergeFrom(ContactOuterClass.RawBean other) {
            if (other == ContactOuterClass.RawBean.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getMiniType().isEmpty()) {
                  this.miniType_ = other.miniType_;
                  this.onChanged();
               }

               this.internalGetMutableDataInfo().mergeFrom(other.internalGetDataInfo());
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final ContactOuterClass.RawBean.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public ContactOuterClass.RawBean.Builder putAllDataInfo(Map<String, String> values) {
            this.internalGetMutableDataInfo().getMutableMap().putAll(values);
            return this;
         }

         public ContactOuterClass.RawBean.Builder putDataInfo(String key, String value) {
            key.getClass();
            value.getClass();
            this.internalGetMutableDataInfo().getMutableMap().put(key, value);
            return this;
         }

         public ContactOuterClass.RawBean.Builder removeDataInfo(String key) {
            key.getClass();
            this.internalGetMutableDataInfo().getMutableMap().remove(key);
            return this;
         }

         public ContactOuterClass.RawBean.Builder setMiniType(String value) {
            value.getClass();
            this.miniType_ = value;
            this.onChanged();
            return this;
         }

         public ContactOuterClass.RawBean.Builder setMiniTypeBytes(ByteString value) {
            value.getClass();
            ContactOuterClass.RawBean.checkByteStringIsUtf8(value);
            this.miniType_ = value;
            this.onChanged();
            return this;
         }

         public final ContactOuterClass.RawBean.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
         }
      }
   }

   public interface RawBeanOrBuilder extends MessageOrBuilder {
      boolean containsDataInfo(String key);

      @Deprecated
      Map<String, String> getDataInfo();

      int getDataInfoCount();

      Map<String, String> getDataInfoMap();

      String getDataInfoOrDefault(String key, String defaultValue);

      String getDataInfoOrThrow(String key);

      String getMiniType();

      ByteString getMiniTypeBytes();
   }
}

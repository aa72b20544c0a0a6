/*
 * Defines an immutable usage report and five nested record types, each paired with a
 * kotlinx.serialization serializer written out by hand. Encoding goes through each
 * $serializer.serialize, which writes elements by fixed index. Decoding loops over
 * decodeElementIndex and records each index it reads as a bit in a mask. That mask goes to a
 * dedicated constructor, which rejects a missing required element and fills in defaults for
 * missing optional ones. The report's serializer shares the static EVENT_PROJECTION array for its
 * country and list elements, so element indices must stay aligned across the descriptors, that
 * array, childSerializers, serialize and deserialize.
 */
package dralalio.launcher.backend.analytics.usage.model;

import app.launcher.CloseableHelper;
import app.launcher.CommonHelpers;
import app.launcher.CountryCode;
import common.CountryCodeSerializer;
import app.launcher.CoroutineState;
import common.IntCodec;
import app.launcher.ItemComparator;
import common.ListCodec;
import common.LongCodec;
import app.launcher.Objects2;
import common.StringCodec;
import common.StructSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import common.UuidSerializer;

import java.util.List;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Holds one report: fixed metadata such as id, version code, times, offset and device details,
 * plus five lists of nested records. The two constructors differ sharply: the public one always
 * stamps versionCode 1303, while the seen-mask one keeps whatever version code was decoded.
 */
public final class UsageReport {
    /**
     * Singleton serializer for the report. Its element indices run from 0 (usageId) to 15
     * (surveyResponses) in the order the static block below registers them. Every switch case, bit
     * and EVENT_PROJECTION slot in this file relies on that order.
     */
    public static final class $serializer implements StructSerializer<UsageReport> {
        /**
         * Declared before the static block, so it is already set when that block passes it to the
         * descriptor. Java runs static initializers in textual order, so moving this line below
         * the block would hand the descriptor a null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned exactly once, in the static block at the end of this class, and read through
         * getDescriptor by serialize and deserialize.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Private, so INSTANCE is the only instance and the Companion's serializer() always
         * returns that same object.
         */
        private $serializer() { }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reading EVENT_PROJECTION forces UsageReport's static block to run first, so slots 6
            // and 11 to 15 are filled by the time they are read here.
            KSerializer<?>[] typeParamsSerializers = EVENT_PROJECTION;
            return new KSerializer<?>[] { UuidSerializer.INSTANCE, IntCodec.INSTANCE, LongCodec.INSTANCE,
                    LongCodec.INSTANCE, LongCodec.INSTANCE, IntCodec.INSTANCE,
                    ItemComparator.nullable(typeParamsSerializers[6]), ItemComparator.nullable(IntCodec.INSTANCE),
                    ItemComparator.nullable(StringCodec.INSTANCE), ItemComparator.nullable(StringCodec.INSTANCE),
                    IntCodec.INSTANCE, typeParamsSerializers[11], typeParamsSerializers[12], typeParamsSerializers[13],
                    typeParamsSerializers[14], typeParamsSerializers[15] };
        }

        @Override
        public UsageReport deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure that endStructure closes after the loop; the same descriptor
            // must be passed to both calls and to every element read between them.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer<?>[] typeParamsSerializers = EVENT_PROJECTION;
            UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
            // These starting zeros and nulls never reach the report. The constructor throws if a
            // required element is missing, and it substitutes its own null or EMPTY_LIST defaults
            // for a missing optional element.
            long endTime = 0L;
            long startTime = 0L;
            long uploadTime = 0L;
            List launches = null;
            List feedEntries = null;
            String deviceModel = null;
            String country = null;
            Integer androidSdkVersion = null;
            String deviceManufacturer = null;
            // Bit i is set once element i has been read. For example, reading indices 0 through 5
            // plus 10 gives 0x3f | 0x400 = 0x43f, which is exactly the required mask the
            // constructor checks.
            int seen = 0;
            UUID uuid = null;
            int versionCode = 0;
            List activities = null;
            List surveyResponses = null;
            List notifications = null;
            boolean decoding = true;
            int timeZoneOffset = 0;
            int flags = 0;
            // If the decoder yields an index twice, the later read overwrites primitive values.
            // Serializable elements receive the earlier value as their previous value. The bit is
            // simply set again.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the value kotlinx.serialization's decodeElementIndex returns when no
                    // elements remain, so it is the only way out of the loop besides an exception.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current uuid is passed as the previous value, as
                        // decodeSerializableElement expects. It is null unless index 0 already
                        // appeared earlier in the same structure.
                        uuid = (UUID) compositeDecoder.decodeSerializableElement(descriptor, 0, uuidSerializer, uuid);
                        seen |= 1;
                        break;
                    case 1:
                        versionCode = compositeDecoder.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        uploadTime = compositeDecoder.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        startTime = compositeDecoder.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        endTime = compositeDecoder.decodeLongElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        timeZoneOffset = compositeDecoder.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    // The country is carried on the wire as a CountryCode object but stored as its
                    // code string. The current string is wrapped again to serve as the previous
                    // value, and the decoded object is unwrapped. A null result leaves country
                    // null, and bit 0x40 is still set, so the constructor keeps that null rather
                    // than defaulting it.
                    case 6: {
                        CountryCode countryCode = (CountryCode) compositeDecoder.decodeNullableSerializableElement(descriptor,
                                6, typeParamsSerializers[6], country != null ? new CountryCode(country) : null);
                        if (countryCode != null) {
                            country = countryCode.code;
                        } else {
                            country = null;
                        }
                        seen |= 0x40;
                        break;
                    }
                    case 7:
                        // The SDK version is a nullable Integer, so it goes through the
                        // serializable path with IntCodec instead of decodeIntElement, which could
                        // not yield null.
                        androidSdkVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                                IntCodec.INSTANCE, androidSdkVersion);
                        seen |= 0x80;
                        break;
                    case 8:
                        deviceManufacturer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
                                StringCodec.INSTANCE, deviceManufacturer);
                        seen |= 0x100;
                        break;
                    case 9:
                        deviceModel = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9,
                                StringCodec.INSTANCE, deviceModel);
                        seen |= 0x200;
                        break;
                    case 10:
                        flags = compositeDecoder.decodeIntElement(descriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        // Each list element uses the ListCodec held in the matching
                        // EVENT_PROJECTION slot; slot 11 wraps the FeedEntry serializer, and slots
                        // 12 to 15 follow the same pattern for the other record types.
                        feedEntries = (List) compositeDecoder.decodeSerializableElement(descriptor, 11,
                                typeParamsSerializers[11], feedEntries);
                        seen |= 0x800;
                        break;
                    case 12:
                        launches = (List) compositeDecoder.decodeSerializableElement(descriptor, 12,
                                typeParamsSerializers[12], launches);
                        seen |= 0x1000;
                        break;
                    case 13:
                        notifications = (List) compositeDecoder.decodeSerializableElement(descriptor, 13,
                                typeParamsSerializers[13], notifications);
                        seen |= 0x2000;
                        break;
                    case 14:
                        activities = (List) compositeDecoder.decodeSerializableElement(descriptor, 14,
                                typeParamsSerializers[14], activities);
                        seen |= 0x4000;
                        break;
                    case 15:
                        surveyResponses = (List) compositeDecoder.decodeSerializableElement(descriptor, 15,
                                typeParamsSerializers[15], surveyResponses);
                        seen |= 0x8000;
                        break;
                    // Any index outside 0 to 15, other than -1, aborts decoding with
                    // UnknownFieldException. The structure is then left without its endStructure
                    // call.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after -1 ends the loop, so a decode cut short by an exception never
            // gets here.
            compositeDecoder.endStructure(descriptor);
            // The mask is passed first. For example, a payload holding only the seven required
            // elements gives seen 0x43f, and every list comes out as CoroutineState.EMPTY_LIST.
            return new UsageReport(seen, uuid, versionCode, uploadTime, startTime, endTime, timeZoneOffset, country,
                    androidSdkVersion, deviceManufacturer, deviceModel, flags, feedEntries, launches, notifications,
                    activities, surveyResponses);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, UsageReport self) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // usageId is written unconditionally, so a report built with a null usageId hands that
            // null straight to UuidSerializer.
            compositeEncoder.encodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, self.usageId);
            compositeEncoder.encodeIntElement(descriptor, 1, self.versionCode);
            compositeEncoder.encodeLongElement(descriptor, 2, self.uploadTime);
            compositeEncoder.encodeLongElement(descriptor, 3, self.startTime);
            compositeEncoder.encodeLongElement(descriptor, 4, self.endTime);
            compositeEncoder.encodeIntElement(descriptor, 5, self.timeZoneOffset);
            // Example: with country null and a format that skips defaults, this branch is skipped,
            // bit 0x40 stays clear on decode, and the constructor sets country to null again. A
            // non-null code is wrapped in CountryCode before encoding.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || self.country != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, (KSerializer) EVENT_PROJECTION[6],
                        self.country != null ? new CountryCode(self.country) : null);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || self.androidSdkVersion != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, IntCodec.INSTANCE, self.androidSdkVersion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || self.deviceManufacturer != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringCodec.INSTANCE, self.deviceManufacturer);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || self.deviceModel != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, StringCodec.INSTANCE, self.deviceModel);
            }
            compositeEncoder.encodeIntElement(descriptor, 10, self.flags);
            // The list is compared with the shared empty-list constant through Objects2.areEqual.
            // The same test, with the same default, repeats for elements 12 to 15 below.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || !Objects2.areEqual(self.feedEntries, CoroutineState.EMPTY_LIST)) {
                compositeEncoder.encodeSerializableElement(descriptor, 11, (KSerializer) EVENT_PROJECTION[11], self.feedEntries);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || !Objects2.areEqual(self.launches, CoroutineState.EMPTY_LIST)) {
                compositeEncoder.encodeSerializableElement(descriptor, 12, (KSerializer) EVENT_PROJECTION[12], self.launches);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || !Objects2.areEqual(self.notifications, CoroutineState.EMPTY_LIST)) {
                compositeEncoder.encodeSerializableElement(descriptor, 13, (KSerializer) EVENT_PROJECTION[13], self.notifications);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || !Objects2.areEqual(self.activities, CoroutineState.EMPTY_LIST)) {
                compositeEncoder.encodeSerializableElement(descriptor, 14, (KSerializer) EVENT_PROJECTION[14], self.activities);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || !Objects2.areEqual(self.surveyResponses, CoroutineState.EMPTY_LIST)) {
                compositeEncoder.encodeSerializableElement(descriptor, 15, (KSerializer) EVENT_PROJECTION[15], self.surveyResponses);
            }
            // Closes the structure opened above; it must run after every element has been written,
            // including any skipped optional ones.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return CloseableHelper.EMPTY_SERIALIZERS;
        }

        static {
            // Registers the sixteen element names in index order, each with its optional flag. The
            // true entries, 6 to 9 and 11 to 15, are exactly the bits the seen-mask constructor
            // does not require. Renaming an element here changes the name the format reads and
            // writes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport", INSTANCE, 16);
            pluginGeneratedSerialDescriptor.addElement("usageId", false);
            pluginGeneratedSerialDescriptor.addElement("versionCode", false);
            pluginGeneratedSerialDescriptor.addElement("uploadTime", false);
            pluginGeneratedSerialDescriptor.addElement("startTime", false);
            pluginGeneratedSerialDescriptor.addElement("endTime", false);
            pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("androidSdkVersion", true);
            pluginGeneratedSerialDescriptor.addElement("deviceManufacturer", true);
            pluginGeneratedSerialDescriptor.addElement("deviceModel", true);
            pluginGeneratedSerialDescriptor.addElement("flags", false);
            pluginGeneratedSerialDescriptor.addElement("feedEntries", true);
            pluginGeneratedSerialDescriptor.addElement("launches", true);
            pluginGeneratedSerialDescriptor.addElement("notifications", true);
            pluginGeneratedSerialDescriptor.addElement("activities", true);
            pluginGeneratedSerialDescriptor.addElement("surveyResponses", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Gives callers the report serializer without naming $serializer directly; it always returns
     * the single INSTANCE.
     */
    public static final class Companion {
        public final KSerializer<UsageReport> serializer() {
            return UsageReport.$serializer.INSTANCE;
        }
    }

    /**
     * One notification record with a package name, two timestamps, an offset and several integer
     * attributes. Only category and userSentiment may be null; hashCode and toString treat those
     * two separately.
     */
    public static final class Notification {
        public static final Companion Companion = new Companion();
        public final String packageName;
        public final long postTime;
        public final long removalTime;
        public final int timeZoneOffset;
        public final int removeReason;
        public final String category;

        /**
         * Boxed so that it can be absent; it is encoded through IntCodec on the nullable
         * serializable path.
         */
        public final Integer userSentiment;
        public final int importance;
        public final int flags;

        public static final class Companion {
            public final KSerializer<UsageReport.Notification> serializer() {
                return UsageReport.Notification.$serializer.INSTANCE;
            }
        }

        @Override
        public final String toString() {
            return "Notification(packageName=" + this.packageName + ", postTime=" + this.postTime + ", removalTime=" + this.removalTime + ", timeZoneOffset=" + this.timeZoneOffset + ", removeReason=" + this.removeReason + ", category=" + this.category + ", userSentiment=" + this.userSentiment + ", importance=" + this.importance + ", flags=" + this.flags + ')';
        }

        @Override
        public final int hashCode() {
            int n = this.packageName.hashCode();
            n = (n * 31 + Long.hashCode(this.postTime)) * 31 + Long.hashCode(this.removalTime);
            n = ((n * 31 + Integer.hashCode(this.timeZoneOffset)) * 31 + Integer.hashCode(this.removeReason)) * 31;
            CharSequence charSequence = this.category;
            n = (n + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
            Integer n1 = this.userSentiment;
            n = (((n + (n1 == null ? 0 : n1.hashCode())) * 31 + Integer.hashCode(this.importance)) * 31 + Integer.hashCode(this.flags));
            return n;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) other;
            if (!Objects2.areEqual(this.packageName, notification.packageName)) {
                return false;
            }
            if (this.postTime != notification.postTime) {
                return false;
            }
            if (this.removalTime != notification.removalTime) {
                return false;
            }
            if (this.timeZoneOffset != notification.timeZoneOffset) {
                return false;
            }
            if (this.removeReason != notification.removeReason) {
                return false;
            }
            if (!Objects2.areEqual(this.category, notification.category)) {
                return false;
            }
            if (!Objects2.areEqual(this.userSentiment, notification.userSentiment)) {
                return false;
            }
            if (this.importance != notification.importance) {
                return false;
            }
            return this.flags == notification.flags;
        }

        /**
         * Singleton serializer for notifications; its nine indices follow the field order, from
         * packageName at 0 to flags at 8.
         */
        public static final class $serializer implements StructSerializer<UsageReport.Notification> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            private $serializer() { }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Only indices 5 and 6, category and userSentiment, are passed through
                // ItemComparator.nullable; the rest use plain codecs in field order.
                return new KSerializer[] { StringCodec.INSTANCE, LongCodec.INSTANCE, LongCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, ItemComparator.nullable(StringCodec.INSTANCE), ItemComparator.nullable(IntCodec.INSTANCE), IntCodec.INSTANCE, IntCodec.INSTANCE };
            }

            @Override
            public UsageReport.Notification deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                String category = null;
                String packageName = null;
                long postTime = 0L;
                long removalTime = 0L;
                boolean decoding = true;
                int seen = 0;
                int timeZoneOffset = 0;
                int removeReason = 0;
                int importance = 0;
                int flags = 0;
                Integer userSentiment = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // decodeStringElement yields a non-null string, so packageName can
                            // only be null if index 0 never appears, and that case is rejected by
                            // the constructor's mask check.
                            packageName = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            postTime = compositeDecoder.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            removalTime = compositeDecoder.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            timeZoneOffset = compositeDecoder.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            removeReason = compositeDecoder.decodeIntElement(descriptor, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            // category keeps its previous value as the merge input; an explicit
                            // null in the payload still sets bit 0x20 and counts as present.
                            category = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringCodec.INSTANCE, category);
                            seen |= 0x20;
                            break;
                        case 6:
                            userSentiment = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntCodec.INSTANCE, userSentiment);
                            seen |= 0x40;
                            break;
                        case 7:
                            importance = compositeDecoder.decodeIntElement(descriptor, 7);
                            seen |= 0x80;
                            break;
                        case 8:
                            flags = compositeDecoder.decodeIntElement(descriptor, 8);
                            seen |= 0x100;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(descriptor);
                return new UsageReport.Notification(seen, packageName, postTime, removalTime, timeZoneOffset, removeReason, category, userSentiment, importance, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, UsageReport.Notification self) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                compositeEncoder.encodeStringElement(descriptor, 0, self.packageName);
                compositeEncoder.encodeLongElement(descriptor, 1, self.postTime);
                compositeEncoder.encodeLongElement(descriptor, 2, self.removalTime);
                compositeEncoder.encodeIntElement(descriptor, 3, self.timeZoneOffset);
                compositeEncoder.encodeIntElement(descriptor, 4, self.removeReason);
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringCodec.INSTANCE, self.category);
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, IntCodec.INSTANCE, self.userSentiment);
                compositeEncoder.encodeIntElement(descriptor, 7, self.importance);
                compositeEncoder.encodeIntElement(descriptor, 8, self.flags);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return (CloseableHelper.EMPTY_SERIALIZERS);
            }

            static {
                // Every flag here is false, including those for the nullable category and
                // userSentiment. A payload that leaves either one out, instead of sending null, is
                // rejected.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", INSTANCE, 9);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                pluginGeneratedSerialDescriptor.addElement("postTime", false);
                pluginGeneratedSerialDescriptor.addElement("removalTime", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("removeReason", false);
                pluginGeneratedSerialDescriptor.addElement("category", false);
                pluginGeneratedSerialDescriptor.addElement("userSentiment", false);
                pluginGeneratedSerialDescriptor.addElement("importance", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }
        /**
         * 511 is 0x1ff, the nine low bits. For example, a payload that leaves out category gives
         * seen 0x1df, and 0x1df & 0x1ff = 0x1df ≠ 511, so throwMissingField runs. Bits above index
         * 8 are masked off and ignored.
         */
        public Notification(int seen1, String packageName, long postTime, long removalTime, int timeZoneOffset, int removeReason, String category, Integer userSentiment, int importance, int flags) {
            // every element is required
            if (511 != (seen1 & 0x1ff)) {
                ItemComparator.throwMissingField(seen1, 511, $serializer.INSTANCE.getDescriptor());
                // Ends the branch so the compiler treats the fields as unassigned on this path; if
                // throwMissingField ever returned, this line would raise a NullPointerException.
                throw null;
            }
            this.packageName = packageName;
            this.postTime = postTime;
            this.removalTime = removalTime;
            this.timeZoneOffset = timeZoneOffset;
            this.removeReason = removeReason;

            this.category = category;

            this.userSentiment = userSentiment;
            this.importance = importance;
            this.flags = flags;
        }
        /**
         * Direct constructor for building records in code. It checks nothing, so a null
         * packageName is accepted here and fails only later, in hashCode or when serialize writes
         * it.
         */
        public Notification(String packageName, long postTime, long removalTime, int timeZoneOffset, int removeReason, String category, Integer userSentiment, int importance, int flags) {
            super();

            this.packageName = packageName;
            this.postTime = postTime;
            this.removalTime = removalTime;
            this.timeZoneOffset = timeZoneOffset;
            this.removeReason = removeReason;
            this.category = category;
            this.userSentiment = userSentiment;
            this.importance = importance;
            this.flags = flags;
        }
    }
    /**
     * One activity record made entirely of primitives, so none of its fields can be null and every
     * method compares or hashes plain values.
     */
    public static final class Activity {
        public static final Companion Companion = new Companion();
        public final int type;
        public final long startTime;
        public final long duration;
        public final int timeZoneOffset;
        public final int flags;

        public static final class Companion {
            public final KSerializer<UsageReport.Activity> serializer() {
                return UsageReport.Activity.$serializer.INSTANCE;
            }
        }

        @Override
        public final String toString() {
            return "Activity(type=" + this.type + ", startTime=" + this.startTime + ", duration=" + this.duration + ", timeZoneOffset=" + this.timeZoneOffset + ", flags=" + this.flags + ')';
        }

        @Override
        public final int hashCode() {
            int n = Integer.hashCode(this.type);
            n = ((n * 31 + Long.hashCode(this.startTime)) * 31 + Long.hashCode(this.duration)) * 31 + Integer.hashCode(this.timeZoneOffset);
            n = n * 31 + Integer.hashCode(this.flags);
            return n;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Activity)) {
                return false;
            }
            Activity activity = (Activity) other;
            if (this.type != activity.type) {
                return false;
            }
            if (this.startTime != activity.startTime) {
                return false;
            }
            if (this.duration != activity.duration) {
                return false;
            }
            if (this.timeZoneOffset != activity.timeZoneOffset) {
                return false;
            }
            return this.flags == activity.flags;
        }

        /**
         * Singleton serializer for activities, with indices 0 to 4 in field order: type,
         * startTime, duration, timeZoneOffset, flags.
         */
        public static final class $serializer implements StructSerializer<UsageReport.Activity> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            private $serializer() { }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[] { IntCodec.INSTANCE, LongCodec.INSTANCE, LongCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE };
            }

            @Override
            public UsageReport.Activity deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                long startTime = 0L;
                long duration = 0L;
                boolean decoding = true;
                int seen = 0;
                int type = 0;
                int timeZoneOffset = 0;
                int flags = 0;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            type = compositeDecoder.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            startTime = compositeDecoder.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            duration = compositeDecoder.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            timeZoneOffset = compositeDecoder.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            flags = compositeDecoder.decodeIntElement(descriptor, 4);
                            seen |= 0x10;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(descriptor);
                return new UsageReport.Activity(seen, type, startTime, duration, timeZoneOffset, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, UsageReport.Activity self) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                compositeEncoder.encodeIntElement(descriptor, 0, self.type);
                compositeEncoder.encodeLongElement(descriptor, 1, self.startTime);
                compositeEncoder.encodeLongElement(descriptor, 2, self.duration);
                compositeEncoder.encodeIntElement(descriptor, 3, self.timeZoneOffset);
                compositeEncoder.encodeIntElement(descriptor, 4, self.flags);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return (CloseableHelper.EMPTY_SERIALIZERS);
            }

            static {
                // Five required elements, none optional, so each must appear in every encoded
                // activity.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.addElement("type", false);
                pluginGeneratedSerialDescriptor.addElement("startTime", false);
                pluginGeneratedSerialDescriptor.addElement("duration", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }
        /**
         * 31 is 0x1f, the five low bits. For example, a payload that leaves out flags gives seen
         * 0x0f, which is not 31, so decoding fails.
         */
        public Activity(int seen1, int type, long startTime, long duration, int timeZoneOffset, int flags) {
            // every element is required
            if (31 != (seen1 & 0x1f)) {
                ItemComparator.throwMissingField(seen1, 31, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.type = type;
            this.startTime = startTime;
            this.duration = duration;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }
        /**
         * The parameter order here (type, timeZoneOffset, flags, startTime, duration) differs from
         * the field and serial order. Callers passing positional arguments must follow this
         * signature; the serialized layout does not change.
         */
        public Activity(int type, int timeZoneOffset, int flags, long startTime, long duration) {
            super();

            this.type = type;
            this.startTime = startTime;
            this.duration = duration;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }
    }
    /**
     * One survey response: five strings, one timestamp and two integers. Every string is read with
     * decodeStringElement and written with encodeStringElement, so all five are treated as
     * non-null.
     */
    public static final class SurveyResponse {
        public static final Companion Companion = new Companion();
        public final String questionType;
        public final String questionReference;

        public final String questionText;

        public final String responseData;

        public final String responseText;
        public final long time;
        public final int timeZoneOffset;
        public final int flags;

        public static final class Companion {
            public final KSerializer<UsageReport.SurveyResponse> serializer() {
                return UsageReport.SurveyResponse.$serializer.INSTANCE;
            }
        }

        @Override
        public final String toString() {
            return "SurveyResponse(questionType=" + this.questionType + ", questionReference=" + this.questionReference + ", questionText=" + this.questionText + ", responseData=" + this.responseData + ", responseText=" + this.responseText + ", time=" + this.time + ", timeZoneOffset=" + this.timeZoneOffset + ", flags=" + this.flags + ')';
        }

        @Override
        public final int hashCode() {
            int n = this.questionType.hashCode() * 31;
            n = CommonHelpers.hashAppend(this.questionReference, n, 31);
            n = CommonHelpers.hashAppend(this.questionText, n, 31);
            n = CommonHelpers.hashAppend(this.responseData, n, 31);
            n = CommonHelpers.hashAppend(this.responseText, n, 31);
            n += Long.hashCode(this.time);
            n = n * 31 + Integer.hashCode(this.timeZoneOffset);
            n = n * 31 + Integer.hashCode(this.flags);
            return n;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SurveyResponse)) {
                return false;
            }
            SurveyResponse surveyResponse2 = (SurveyResponse) other;
            if (!Objects2.areEqual(this.questionType, surveyResponse2.questionType)) {
                return false;
            }
            if (!Objects2.areEqual(this.questionReference, surveyResponse2.questionReference)) {
                return false;
            }
            if (!Objects2.areEqual(this.questionText, surveyResponse2.questionText)) {
                return false;
            }
            if (!Objects2.areEqual(this.responseData, surveyResponse2.responseData)) {
                return false;
            }
            if (!Objects2.areEqual(this.responseText, surveyResponse2.responseText)) {
                return false;
            }
            if (this.time != surveyResponse2.time) {
                return false;
            }
            if (this.timeZoneOffset != surveyResponse2.timeZoneOffset) {
                return false;
            }
            return this.flags == surveyResponse2.flags;
        }

        /**
         * Singleton serializer for survey responses, with indices 0 to 7 in field order;
         * childSerializers wraps none of them as nullable.
         */
        public static final class $serializer implements StructSerializer<UsageReport.SurveyResponse> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            private $serializer() { }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[] { StringCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, LongCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE };
            }

            @Override
            public UsageReport.SurveyResponse deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                String questionType = null;
                String questionReference = null;
                String questionText = null;
                String responseData = null;
                String responseText = null;
                long time = 0L;
                boolean decoding = true;
                int seen = 0;
                int timeZoneOffset = 0;
                int flags = 0;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            questionType = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            questionReference = compositeDecoder.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            questionText = compositeDecoder.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            responseData = compositeDecoder.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            responseText = compositeDecoder.decodeStringElement(descriptor, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            time = compositeDecoder.decodeLongElement(descriptor, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            timeZoneOffset = compositeDecoder.decodeIntElement(descriptor, 6);
                            seen |= 0x40;
                            break;
                        case 7:
                            flags = compositeDecoder.decodeIntElement(descriptor, 7);
                            seen |= 0x80;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(descriptor);
                return new UsageReport.SurveyResponse(seen, questionType, questionReference, questionText, responseData, responseText, time, timeZoneOffset, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, UsageReport.SurveyResponse self) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                compositeEncoder.encodeStringElement(descriptor, 0, self.questionType);
                compositeEncoder.encodeStringElement(descriptor, 1, self.questionReference);
                compositeEncoder.encodeStringElement(descriptor, 2, self.questionText);
                compositeEncoder.encodeStringElement(descriptor, 3, self.responseData);
                compositeEncoder.encodeStringElement(descriptor, 4, self.responseText);
                compositeEncoder.encodeLongElement(descriptor, 5, self.time);
                compositeEncoder.encodeIntElement(descriptor, 6, self.timeZoneOffset);
                compositeEncoder.encodeIntElement(descriptor, 7, self.flags);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return (CloseableHelper.EMPTY_SERIALIZERS);
            }

            static {
                // All eight elements are registered as required, matching the 255 mask in the
                // seen-mask constructor.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResponse", INSTANCE, 8);
                pluginGeneratedSerialDescriptor.addElement("questionType", false);
                pluginGeneratedSerialDescriptor.addElement("questionReference", false);
                pluginGeneratedSerialDescriptor.addElement("questionText", false);
                pluginGeneratedSerialDescriptor.addElement("responseData", false);
                pluginGeneratedSerialDescriptor.addElement("responseText", false);
                pluginGeneratedSerialDescriptor.addElement("time", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }
        /**
         * 255 is 0xff, the eight low bits. For example, a payload that leaves out responseText
         * (index 4, bit 0x10) gives seen 0xef, which is not 255, so decoding fails.
         */
        public SurveyResponse(int seen1, String questionType, String questionReference, String questionText, String responseData, String responseText, long time, int timeZoneOffset, int flags) {
            // every element is required
            if (255 != (seen1 & 0xff)) {
                ItemComparator.throwMissingField(seen1, 255, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.questionType = questionType;
            this.questionReference = questionReference;
            this.questionText = questionText;
            this.responseData = responseData;
            this.responseText = responseText;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }
        /**
         * Direct constructor with no checks; its parameters follow field order, unlike the
         * Activity and FeedEntry constructors.
         */
        public SurveyResponse(String questionType, String questionReference, String questionText, String responseData, String responseText, long time, int timeZoneOffset, int flags) {
            super();

            this.questionType = questionType;
            this.questionReference = questionReference;
            this.questionText = questionText;
            this.responseData = responseData;
            this.responseText = responseText;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.flags = flags;
        }
    }
    /**
     * One launch record. packageName is required and non-null, while className may be null but
     * must still appear in the payload.
     */
    public static final class Launch {
        public static final Companion Companion = new Companion();
        public final String packageName;
        public final String className;
        public final int infoType;
        public final long time;
        public final int timeZoneOffset;
        public final int duration;
        public final int flags;

        public static final class Companion {
            public final KSerializer<UsageReport.Launch> serializer() {
                return UsageReport.Launch.$serializer.INSTANCE;
            }
        }

        @Override
        public final String toString() {
            return "Launch(packageName=" + this.packageName + ", className=" + this.className + ", infoType=" + this.infoType + ", time=" + this.time + ", timeZoneOffset=" + this.timeZoneOffset + ", duration=" + this.duration + ", flags=" + this.flags + ')';
        }

        @Override
        public final int hashCode() {
            int n = this.packageName.hashCode();
            n = n * 31 + (this.className == null ? 0 : this.className.hashCode());
            n = n * 31 + Integer.hashCode(this.infoType);
            n = ((n * 31 + Long.hashCode(this.time)) * 31 + Integer.hashCode(this.timeZoneOffset)) * 31;
            n = n + Integer.hashCode(this.duration);
            n = n * 31 + Integer.hashCode(this.flags);
            return n;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Launch)) {
                return false;
            }
            Launch launch = (Launch) other;
            if (!Objects2.areEqual(this.packageName, launch.packageName)) {
                return false;
            }
            if (!Objects2.areEqual(this.className, launch.className)) {
                return false;
            }
            if (this.infoType != launch.infoType) {
                return false;
            }
            if (this.time != launch.time) {
                return false;
            }
            if (this.timeZoneOffset != launch.timeZoneOffset) {
                return false;
            }
            if (this.duration != launch.duration) {
                return false;
            }
            return this.flags == launch.flags;
        }

        public static final class $serializer implements StructSerializer<UsageReport.Launch> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            private $serializer() { }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Only index 1, className, is passed through ItemComparator.nullable; the other
                // six use plain codecs.
                return new KSerializer[] { StringCodec.INSTANCE, ItemComparator.nullable(StringCodec.INSTANCE), IntCodec.INSTANCE, LongCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE };
            }

            @Override
            public UsageReport.Launch deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                String packageName = null;
                String className = null;
                long time = 0L;
                boolean decoding = true;
                int seen = 0;
                int infoType = 0;
                int timeZoneOffset = 0;
                int duration = 0;
                int flags = 0;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            packageName = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // className uses the nullable serializable path, so an explicit null
                            // in the payload decodes to null and still sets bit 0x02.
                            className = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, className);
                            seen |= 2;
                            break;
                        case 2:
                            infoType = compositeDecoder.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            time = compositeDecoder.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            timeZoneOffset = compositeDecoder.decodeIntElement(descriptor, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            duration = compositeDecoder.decodeIntElement(descriptor, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            flags = compositeDecoder.decodeIntElement(descriptor, 6);
                            seen |= 0x40;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(descriptor);
                return new UsageReport.Launch(seen, packageName, className, infoType, time, timeZoneOffset, duration, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, UsageReport.Launch self) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                compositeEncoder.encodeStringElement(descriptor, 0, self.packageName);
                // className is always written, even when null, because the descriptor does not
                // mark it optional.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, self.className);
                compositeEncoder.encodeIntElement(descriptor, 2, self.infoType);
                compositeEncoder.encodeLongElement(descriptor, 3, self.time);
                compositeEncoder.encodeIntElement(descriptor, 4, self.timeZoneOffset);
                compositeEncoder.encodeIntElement(descriptor, 5, self.duration);
                compositeEncoder.encodeIntElement(descriptor, 6, self.flags);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return (CloseableHelper.EMPTY_SERIALIZERS);
            }

            static {
                // className is registered as required although it may be null, so a payload must
                // send it explicitly, even as null.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", INSTANCE, 7);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                pluginGeneratedSerialDescriptor.addElement("className", false);
                pluginGeneratedSerialDescriptor.addElement("infoType", false);
                pluginGeneratedSerialDescriptor.addElement("time", false);
                pluginGeneratedSerialDescriptor.addElement("timeZoneOffset", false);
                pluginGeneratedSerialDescriptor.addElement("duration", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }
        /**
         * 127 is 0x7f, the seven low bits. For example, a payload with no className element gives
         * seen 0x7d, which is not 127, so decoding fails.
         */
        public Launch(int seen1, String packageName, String className, int infoType, long time, int timeZoneOffset, int duration, int flags) {
            // every element is required
            if (127 != (seen1 & 0x7f)) {
                ItemComparator.throwMissingField(seen1, 127, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.packageName = packageName;
            this.className = className;
            this.infoType = infoType;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.duration = duration;
            this.flags = flags;
        }
        /**
         * Direct constructor in field order with no checks; className may be null here, matching
         * the nullable serializer.
         */
        public Launch(String packageName, String className, int infoType, long time, int timeZoneOffset, int duration, int flags) {
            super();

            this.packageName = packageName;
            this.className = className;
            this.infoType = infoType;
            this.time = time;
            this.timeZoneOffset = timeZoneOffset;
            this.duration = duration;
            this.flags = flags;
        }
    }
    /**
     * One feed entry record, with two strings and four integers. As with Launch, className may be
     * null, but it is still a required element.
     */
    public static final class FeedEntry {
        public static final Companion Companion = new Companion();

        public final String packageName;

        public final String className;

        public final int infoType;

        public final int feedType;

        public final int feedGroup;
        public final int flags;

        public static final class Companion {
            public final KSerializer<UsageReport.FeedEntry> serializer() {
                return UsageReport.FeedEntry.$serializer.INSTANCE;
            }
        }

        @Override
        public final String toString() {
            return "FeedEntry(packageName=" + this.packageName + ", className=" + this.className + ", infoType=" + this.infoType + ", feedType=" + this.feedType + ", feedGroup=" + this.feedGroup + ", flags=" + this.flags + ')';
        }

        @Override
        public final int hashCode() {
            int n = this.packageName.hashCode();
            n = n * 31 + (this.className == null ? 0 : this.className.hashCode());
            n = ((n * 31 + Integer.hashCode(this.infoType)) * 31 + Integer.hashCode(this.feedType)) * 31;
            n = n + Integer.hashCode(this.feedGroup);
            n = n * 31 + Integer.hashCode(this.flags);
            return n;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedEntry)) {
                return false;
            }
            FeedEntry feedEntry = (FeedEntry) other;
            if (!Objects2.areEqual(this.packageName, feedEntry.packageName)) {
                return false;
            }
            if (!Objects2.areEqual(this.className, feedEntry.className)) {
                return false;
            }
            if (this.infoType != feedEntry.infoType) {
                return false;
            }
            if (this.feedType != feedEntry.feedType) {
                return false;
            }
            if (this.feedGroup != feedEntry.feedGroup) {
                return false;
            }
            return this.flags == feedEntry.flags;
        }

        public static final class $serializer implements StructSerializer<UsageReport.FeedEntry> {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            private $serializer() { }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Index 1, className, is the only nullable serializer; the four integer elements
                // follow.
                return new KSerializer[] { StringCodec.INSTANCE, ItemComparator.nullable(StringCodec.INSTANCE), IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE };
            }

            @Override
            public UsageReport.FeedEntry deserialize(Decoder decoder) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                String packageName = null;
                String className = null;
                boolean decoding = true;
                int seen = 0;
                int infoType = 0;
                int feedType = 0;
                int feedGroup = 0;
                int flags = 0;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            packageName = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            className = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, className);
                            seen |= 2;
                            break;
                        case 2:
                            infoType = compositeDecoder.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            feedType = compositeDecoder.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            feedGroup = compositeDecoder.decodeIntElement(descriptor, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            flags = compositeDecoder.decodeIntElement(descriptor, 5);
                            seen |= 0x20;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                compositeDecoder.endStructure(descriptor);
                return new UsageReport.FeedEntry(seen, packageName, className, infoType, feedType, feedGroup, flags);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, UsageReport.FeedEntry self) {
                SerialDescriptor descriptor = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                compositeEncoder.encodeStringElement(descriptor, 0, self.packageName);
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, self.className);
                compositeEncoder.encodeIntElement(descriptor, 2, self.infoType);
                compositeEncoder.encodeIntElement(descriptor, 3, self.feedType);
                compositeEncoder.encodeIntElement(descriptor, 4, self.feedGroup);
                compositeEncoder.encodeIntElement(descriptor, 5, self.flags);
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return (CloseableHelper.EMPTY_SERIALIZERS);
            }

            static {
                // Six required elements; className is included, although its value may be null.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", INSTANCE, 6);
                pluginGeneratedSerialDescriptor.addElement("packageName", false);
                pluginGeneratedSerialDescriptor.addElement("className", false);
                pluginGeneratedSerialDescriptor.addElement("infoType", false);
                pluginGeneratedSerialDescriptor.addElement("feedType", false);
                pluginGeneratedSerialDescriptor.addElement("feedGroup", false);
                pluginGeneratedSerialDescriptor.addElement("flags", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }
        /**
         * 63 is 0x3f, the six low bits. For example, a payload that leaves out feedGroup (index 4,
         * bit 0x10) gives seen 0x2f, which is not 63, so decoding fails.
         */
        public FeedEntry(int seen1, String packageName, String className, int infoType, int feedType, int feedGroup, int flags) {
            // every element is required
            if (63 != (seen1 & 0x3f)) {
                ItemComparator.throwMissingField(seen1, 63, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.packageName = packageName;
            this.className = className;
            this.infoType = infoType;
            this.feedType = feedType;
            this.feedGroup = feedGroup;
            this.flags = flags;
        }
        /**
         * The integers come first and the two strings last, the reverse of the field and serial
         * order. Positional callers must follow this signature.
         */
        public FeedEntry(int infoType, int feedType, int feedGroup, int flags, String packageName, String className) {
            super();

            this.packageName = packageName;
            this.className = className;
            this.infoType = infoType;
            this.feedType = feedType;
            this.feedGroup = feedGroup;
            this.flags = flags;
        }
    }
    /**
     * Builds a report directly. versionCode is always 1303 here, whatever was decoded or passed
     * elsewhere. No defaults are applied, so each list must be supplied: a null list would break
     * hashCode, and serialize would skip or write it depending on the EMPTY_LIST comparison.
     */
    public UsageReport(UUID usageId, long uploadTime, long startTime, long endTime, int timeZoneOffset, String country, Integer androidSdkVersion, String deviceManufacturer, String deviceModel, int flags, List<FeedEntry> feedEntries, List<Launch> launches, List<Notification> notifications, List<Activity> activities, List<SurveyResponse> surveyResponses) {
        super();
        this.usageId = usageId;
        // The only value not taken from a parameter. Round-tripping a report through serialize and
        // the seen-mask constructor keeps whatever versionCode was encoded, which is 1303 for any
        // report built by this constructor.
        this.versionCode = 1303;
        this.uploadTime = uploadTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZoneOffset = timeZoneOffset;
        this.country = country;
        this.androidSdkVersion = androidSdkVersion;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.flags = flags;
        this.feedEntries = feedEntries;
        this.launches = launches;
        this.notifications = notifications;
        this.activities = activities;
        this.surveyResponses = surveyResponses;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UsageReport)) {
            return false;
        }
        UsageReport other = (UsageReport) object;
        if (!Objects2.areEqual(this.usageId, other.usageId)) {
            return false;
        }
        if (this.versionCode != other.versionCode) {
            return false;
        }
        if (this.uploadTime != other.uploadTime) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.endTime != other.endTime) {
            return false;
        }
        if (this.timeZoneOffset != other.timeZoneOffset) {
            return false;
        }
        String country = this.country;
        String otherCountry = other.country;
        boolean sameCountry;
        // Country gets explicit null handling: two nulls match, one null against a non-null never
        // matches, and two non-null codes are compared through Objects2.areEqual.
        if (country == null) {
            sameCountry = otherCountry == null;
        } else if (otherCountry != null) {
            sameCountry = Objects2.areEqual(country, otherCountry);
        } else {
            sameCountry = false;
        }
        if (!sameCountry) {
            return false;
        }
        if (!Objects2.areEqual(this.androidSdkVersion, other.androidSdkVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceManufacturer, other.deviceManufacturer)) {
            return false;
        }
        if (!Objects2.areEqual(this.deviceModel, other.deviceModel)) {
            return false;
        }
        if (this.flags != other.flags) {
            return false;
        }
        if (!Objects2.areEqual(this.feedEntries, other.feedEntries)) {
            return false;
        }
        if (!Objects2.areEqual(this.launches, other.launches)) {
            return false;
        }
        if (!Objects2.areEqual(this.notifications, other.notifications)) {
            return false;
        }
        if (!Objects2.areEqual(this.activities, other.activities)) {
            return false;
        }
        if (!Objects2.areEqual(this.surveyResponses, other.surveyResponses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.usageId.hashCode();
        n = n * 31 + Integer.hashCode(this.versionCode);
        n = ((n * 31 + Long.hashCode(this.uploadTime)) * 31 + Long.hashCode(this.startTime)) * 31;
        n = n + Long.hashCode(this.endTime);
        n = n * 31 + Integer.hashCode(this.timeZoneOffset);
        String country = this.country;
        n = (n * 31) + (country == null ? 0 : country.hashCode());
        n = n * 31;
        Integer n2 = this.androidSdkVersion;
        n = n + (n2 == null ? 0 : n2.hashCode());
        n = n * 31;
        String deviceManufacturer = this.deviceManufacturer;
        n = n + (deviceManufacturer == null ? 0 : deviceManufacturer.hashCode());
        n = n * 31;
        String deviceModel = this.deviceModel;
        n = n + (deviceModel == null ? 0 : deviceModel.hashCode());
        n = n * 31 + Integer.hashCode(this.flags);
        n = n * 31 + this.feedEntries.hashCode();
        n = n * 31 + this.launches.hashCode();
        n = n * 31 + this.notifications.hashCode();
        n = n * 31 + this.activities.hashCode();
        n = n * 31 + this.surveyResponses.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        String string = "UsageReport(usageId=" + this.usageId + ", versionCode=" + this.versionCode + ", uploadTime=" + this.uploadTime + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", timeZoneOffset=" + this.timeZoneOffset + ", country=";
        // The literal null is chosen here because CountryCode.format is only called for a non-null
        // code.
        Object countryText = this.country == null ? "null" : (Object) CountryCode.format(this.country);
        return string + countryText + ", androidSdkVersion=" + this.androidSdkVersion + ", deviceManufacturer=" + this.deviceManufacturer + ", deviceModel=" + this.deviceModel + ", flags=" + this.flags + ", feedEntries=" + this.feedEntries + ", launches=" + this.launches + ", notifications=" + this.notifications + ", activities=" + this.activities + ", surveyResponses=" + this.surveyResponses + ')';
    }

    /**
     * Used only by the deserializer. 0x43f is 0x3f (indices 0 to 5) OR 0x400 (index 10), which is
     * 1087. For example, a payload containing every element except flags gives seen 0xfbff, and
     * masked with 0x43f that is 0x3f = 63, not 1087, so throwMissingField runs.
     */
    public UsageReport(int seen1, UUID usageId, int versionCode, long uploadTime, long startTime, long endTime, int timeZoneOffset, String country, Integer androidSdkVersion, String deviceManufacturer, String deviceModel, int flags, List<FeedEntry> feedEntries, List<Launch> launches, List<Notification> notifications, List<Activity> activities, List<SurveyResponse> surveyResponses) {
        // elements 0-5 and 10 are required, the rest fall back to defaults
        if (1087 != (seen1 & 0x43f)) {
            ItemComparator.throwMissingField(seen1, 1087, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.usageId = usageId;
        this.versionCode = versionCode;
        this.uploadTime = uploadTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZoneOffset = timeZoneOffset;
        // An optional element whose bit is clear gets its default regardless of the argument. A
        // present element, even an explicit null, is kept as decoded.
        if ((seen1 & 0x40) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen1 & 0x80) == 0) {
            this.androidSdkVersion = null;
        } else {
            this.androidSdkVersion = androidSdkVersion;
        }
        if ((seen1 & 0x100) == 0) {
            this.deviceManufacturer = null;
        } else {
            this.deviceManufacturer = deviceManufacturer;
        }
        if ((seen1 & 0x200) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        // flags needs no branch because bit 0x400 is part of the required mask checked above.
        this.flags = flags;
        // A missing list becomes the shared CoroutineState.EMPTY_LIST. That is also the value
        // serialize compares against when deciding whether to skip the element, so skipping and
        // restoring stay symmetric.
        if ((seen1 & 0x800) == 0) {
            this.feedEntries = CoroutineState.EMPTY_LIST;
        } else {
            this.feedEntries = feedEntries;
        }
        if ((seen1 & 0x1000) == 0) {
            this.launches = CoroutineState.EMPTY_LIST;
        } else {
            this.launches = launches;
        }
        if ((seen1 & 0x2000) == 0) {
            this.notifications = CoroutineState.EMPTY_LIST;
        } else {
            this.notifications = notifications;
        }
        if ((seen1 & 0x4000) == 0) {
            this.activities = CoroutineState.EMPTY_LIST;
        } else {
            this.activities = activities;
        }
        if ((seen1 & 0x8000) == 0) {
            this.surveyResponses = CoroutineState.EMPTY_LIST;
        } else {
            this.surveyResponses = surveyResponses;
        }
    }

    /**
     * Assigned in the static block below; it exposes the same $serializer.INSTANCE that the nested
     * serializer classes use.
     */
    public static final Companion Companion;
    /**
     * Holds one serializer slot per report element index, shared by childSerializers, serialize
     * and deserialize. Only slots 6 and 11 to 15 are filled; the others stay null because those
     * elements use fixed codecs inline.
     */
    public static final KSerializer<?>[] EVENT_PROJECTION;
    public final UUID usageId;
    public final int versionCode;

    public final long uploadTime;

    public final long startTime;

    public final long endTime;

    public final int timeZoneOffset;

    /**
     * Stored as the bare code string; it is wrapped in CountryCode only while encoding or
     * decoding, and formatted by CountryCode.format in toString.
     */
    public final String country;

    public final Integer androidSdkVersion;
    public final String deviceManufacturer;
    public final String deviceModel;
    public final int flags;

    /**
     * Never null after decoding, because a missing element becomes CoroutineState.EMPTY_LIST; the
     * same holds for the four lists below.
     */
    public final List<FeedEntry> feedEntries;

    public final List<Launch> launches;

    public final List<Notification> notifications;

    public final List<Activity> activities;

    public final List<SurveyResponse> surveyResponses;

    static {
        // Created before EVENT_PROJECTION is filled; the serializer's childSerializers and
        // serialize read only the array, which is complete once this static block finishes.
        Companion = new Companion();
        // Sized 16, one slot per element of the report descriptor. The index of each filled slot
        // must equal the element index that serialize and deserialize use for it.
        KSerializer<?>[] typeParamsSerializers = new KSerializer[16];
        typeParamsSerializers[0] = null;
        typeParamsSerializers[1] = null;
        typeParamsSerializers[2] = null;
        typeParamsSerializers[3] = null;
        typeParamsSerializers[4] = null;
        typeParamsSerializers[5] = null;
        // The country slot holds the CountryCodeSerializer that encodes and decodes the
        // CountryCode wrapper objects in serialize and deserialize.
        typeParamsSerializers[6] = new CountryCodeSerializer(1);
        typeParamsSerializers[7] = null;
        typeParamsSerializers[8] = null;
        typeParamsSerializers[9] = null;
        typeParamsSerializers[10] = null;
        // Slots 11 to 15 wrap the nested record serializers in ListCodec, in the same order as the
        // list elements: feed entries, launches, notifications, activities, survey responses.
        typeParamsSerializers[11] = new ListCodec(UsageReport.FeedEntry.$serializer.INSTANCE);
        typeParamsSerializers[12] = new ListCodec(UsageReport.Launch.$serializer.INSTANCE);
        typeParamsSerializers[13] = new ListCodec(UsageReport.Notification.$serializer.INSTANCE);
        typeParamsSerializers[14] = new ListCodec(UsageReport.Activity.$serializer.INSTANCE);
        typeParamsSerializers[15] = new ListCodec(UsageReport.SurveyResponse.$serializer.INSTANCE);
        // Published only after every slot is set, so no reader of EVENT_PROJECTION sees a partly
        // filled array.
        EVENT_PROJECTION = typeParamsSerializers;
    }
}

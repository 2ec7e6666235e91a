/*
 * Decodes length-bounded parcels into one of thirteen value types, with the type fixed by the kind
 * given at construction: kinds 0 to 11 each have a branch, and every other value falls to
 * SingleIntHolder. Every branch follows the same steps: readObjectHeader yields an end position,
 * and each loop pass reads one int header whose low 16 bits pick the field. SafeParcelReader then
 * reads or skips that field, checkEnd runs once the loop stops, and only then is the object
 * constructed. Fields that never appear keep their Java defaults, and a repeated id overwrites the
 * earlier value. newArray switches on the same kind, so its arrays match the objects
 * createFromParcel returns.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * kind is stored without a range check; 12, -1 or any value other than 0 to 11 selects the
     * SingleIntHolder branch in both createFromParcel and newArray.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a new object on each call; kind is the only instance state consulted, and nothing is
     * cached between calls.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The field kind is read once here; each loop then reads one field header at a time.
        switch (kind) {
            case 0: {
                // The locals start at null so that a field missing from the parcel reaches the
                // constructor with that default.
                String first = null;
                String second = null;
                // The returned position bounds the loop below; every branch captures it before
                // reading any field header.
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                // If the position already sits at dataEnd, the body never runs and StringPair gets
                // two nulls.
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id, so a header of
                    // 0x00100002 selects id 2, while the full header is still passed to the
                    // reader.
                    switch ((char)header) {
                        case '\001':
                            // If id 1 appears twice in one object, the later string replaces this
                            // one.
                            first = SafeParcelReader.readString(parcel, header);
                            break;

                        case '\002':
                            second = SafeParcelReader.readString(parcel, header);
                            break;

                        // Every id without a case of its own goes to SafeParcelReader.skipField and leaves first and
                        // second as they were.
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop has stopped with the position at or past dataEnd; the object
                // below is built only if this call returns normally.
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new StringPair(first, second);
            }

            case 1: {
                // Kind 1 reads only id 2, so an id 1 field is skipped and the count comes solely
                // from id 2, defaulting to 0.
                int count = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);

                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\002':
                            count = SafeParcelReader.readInt(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new CountHolder(count);
            }

            case 2: {
                int number = 0;
                String text = null;
                String otherText = null;
                // Both the nested endpoint and the binder stay null unless ids 4 and 5 are
                // present.
                ServiceEndpoint nestedEndpoint = null;
                IBinder binder = null;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\001':
                            number = SafeParcelReader.readInt(parcel, header);
                            break;

                        case '\002':
                            text = SafeParcelReader.readString(parcel, header);
                            break;

                        case '\003':
                            otherText = SafeParcelReader.readString(parcel, header);
                            break;

                        case '\004':
                            // The nested endpoint is decoded by ServiceEndpoint's own CREATOR from
                            // an object embedded inside this one.
                            nestedEndpoint = (ServiceEndpoint)SafeParcelReader.readParcelable(parcel, header, ServiceEndpoint.CREATOR);
                            break;

                        case '\005':
                            binder = SafeParcelReader.readBinder(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // The constructor arguments follow ids 1 to 5 in order.
                return new ServiceEndpoint(number, text, otherText, nestedEndpoint, binder);
            }

            // Id 1 fills rangeStart and id 2 fills kind, which matches the constructor's argument
            // order rather than the order of the locals above.
            case 3: {
                // This local kind shadows the field only within this block; the outer switch has
                // already evaluated the field.
                int kind = 0;
                String label = null;
                int rangeStart = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\001':
                            rangeStart = SafeParcelReader.readInt(parcel, header);
                            break;

                        case '\002':
                            kind = SafeParcelReader.readInt(parcel, header);
                            break;

                        case '\003':
                            label = SafeParcelReader.readString(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // With no fields present, the RangeInfo receives 0, 0 and null.
                return new RangeInfo(rangeStart, kind, label);
            }

            case 4: {
                String containerName = null;
                // request stays null when id 3 is absent, and the ContainerInfo is still built.
                AdRequestParcel request = null;
                int number = 0;
                int kind = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\001':
                            containerName = SafeParcelReader.readString(parcel, header);
                            break;

                        case '\002':
                            number = SafeParcelReader.readInt(parcel, header);
                            break;

                        case '\003':
                            // The nested request is decoded by AdRequestParcel.CREATOR, which
                            // reads the same 26-field layout as kind 8 when that CREATOR is a kind
                            // 8 creator.
                            request = (AdRequestParcel)SafeParcelReader.readParcelable(parcel, header, AdRequestParcel.CREATOR);
                            break;

                        case '\004':
                            kind = SafeParcelReader.readInt(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // The constructor arguments follow ids 1 to 4 in order.
                return new ContainerInfo(containerName, number, request, kind);
            }

            case 5: {
                int width = 0;
                int height = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\001':
                            width = SafeParcelReader.readInt(parcel, header);
                            break;

                        case '\002':
                            height = SafeParcelReader.readInt(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // SizePair takes its width from id 1 and its height from id 2, and both default to
                // 0 when absent.
                return new SizePair(width, height);
            }

            case 6: {
                String token = null;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        // '\017' is id 15, the only field kind 6 reads; ids 1 to 14 and anything
                        // above 15 are skipped.
                        case '\017':
                            token = SafeParcelReader.readString(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // With no id 15 field, the TokenHolder holds null.
                return new TokenHolder(token);
            }

            case 7: {
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        // Kind 7's ids start at 2, so a boolean sent at id 1 is skipped rather
                        // than stored.
                        case '\002':
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;

                        case '\003':
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;

                        case '\004':
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // Flags not present in the parcel reach FlagSet as false.
                return new FlagSet(firstFlag, secondFlag, thirdFlag);
            }

            case 8: {
                // Kind 8 reads 26 fields, ids 1 to 26, each into the local declared in the same
                // order below.
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                int version = 0;
                long time = 0L;
                Bundle extras = null;
                int flags = 0;
                ArrayList keywords = null;
                boolean testDevice = false;
                int childDirectedTag = 0;
                boolean forceHttps = false;
                String contentQueryUrl = null;
                TokenHolder token = null;
                Location location = null;
                String callerPackage = null;
                Bundle networkExtras = null;
                Bundle customTargeting = null;
                ArrayList categoryExclusions = null;
                String contentUrl = null;
                String requestAgent = null;
                boolean designedForFamilies = false;
                StringPair searchSpec = null;
                String maxAdContentRating = null;
                ArrayList neighboringContentUrls = null;
                String adString = null;
                int tagForUnderAgeOfConsent = 0;
                int httpTimeoutMillis = 0;
                int code = 0;
                long requestId = 0;
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    // The octal and letter escapes spell the ids: '\b' is 8, '\t' 9, '\n' 10,
                    // '\013' 11, '\f' 12, '\r' 13, '\016' 14, '\017' 15, and so on up to '\032' at
                    // 26.
                    switch ((char)header) {
                        case '\001':
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\002':
                            // Ids 2 and 26 are the only long fields in this branch; the others are
                            // ints, booleans, strings, bundles, lists or nested objects.
                            time = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\003':
                            extras = SafeParcelReader.readBundle(parcel, header);
                            break;
                        case '\004':
                            flags = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\005':
                            // String lists arrive as ArrayList and remain null when their id is
                            // absent, as with ids 15 and 22 below.
                            keywords = SafeParcelReader.readStringList(parcel, header);
                            break;
                        case '\006':
                            testDevice = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\007':
                            childDirectedTag = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            forceHttps = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            contentQueryUrl = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\n':
                            // Nested objects use their own CREATOR fields: TokenHolder at id 10,
                            // the platform's Location at id 11, and StringPair at id 19.
                            token = (TokenHolder)SafeParcelReader.readParcelable(parcel, header, TokenHolder.CREATOR);
                            break;
                        case '\013':
                            location = (Location)SafeParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case '\f':
                            callerPackage = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\r':
                            networkExtras = SafeParcelReader.readBundle(parcel, header);
                            break;
                        case '\016':
                            customTargeting = SafeParcelReader.readBundle(parcel, header);
                            break;
                        case '\017':
                            categoryExclusions = SafeParcelReader.readStringList(parcel, header);
                            break;
                        case '\020':
                            contentUrl = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\021':
                            requestAgent = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\022':
                            designedForFamilies = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\023':
                            searchSpec = (StringPair)SafeParcelReader.readParcelable(parcel, header, StringPair.CREATOR);
                            break;
                        case '\024':
                            tagForUnderAgeOfConsent = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\025':
                            maxAdContentRating = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\026':
                            neighboringContentUrls = SafeParcelReader.readStringList(parcel, header);
                            break;
                        case '\027':
                            httpTimeoutMillis = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\030':
                            adString = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\031':
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\032':
                            requestId = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // The arguments follow ids 1 to 26 exactly, so the nth constructor argument is the
                // field with id n; AdRequestFactory's positional arguments map onto these names by
                // index.
                return new AdRequestParcel(version, time, extras, flags, keywords, testDevice, childDirectedTag, forceHttps, contentQueryUrl, token, location, callerPackage, networkExtras, customTargeting, categoryExclusions, contentUrl, requestAgent, designedForFamilies, searchSpec, tagForUnderAgeOfConsent, maxAdContentRating, neighboringContentUrls, httpTimeoutMillis, adString, code, requestId);
            }

            // Ids start at 2. Id 8 nests an array of AdSizeConfig decoded by the same CREATOR, so
            // configs can contain configs.
            case 9: {
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                String name = null;
                int width = 0;
                int height = 0;
                boolean fluid = false;
                int fluidOffset = 0;
                int heightColorValue = 0;
                // sizes stays null, not an empty array, when id 8 is absent.
                AdSizeConfig sizes[] = null;
                boolean responsive = false;
                boolean responsiveIsCustom = false;
                boolean verticalHeight = false;
                boolean verticalHeightIsPercent = false;
                boolean customAd = false;
                boolean sizeFactor = false;
                boolean sizeFlag = false;
                boolean isNative = false;
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\002':
                            name = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\003':
                            width = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\004':
                            height = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\005':
                            fluid = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\006':
                            fluidOffset = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\007':
                            heightColorValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            // The cast to AdSizeConfig[] throws ClassCastException if the array
                            // returned has any other runtime type.
                            sizes = (AdSizeConfig[]) SafeParcelReader.readTypedArray(parcel, header, AdSizeConfig.CREATOR);
                            break;
                        case '\t':
                            responsive = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            responsiveIsCustom = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\013':
                            verticalHeight = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\f':
                            verticalHeightIsPercent = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            customAd = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\016':
                            sizeFactor = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\017':
                            sizeFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\020':
                            isNative = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // The arguments run in id order from 2 to 16, and any field with id 1 is skipped
                // by the default case.
                return new AdSizeConfig(name, width, height, fluid, fluidOffset, heightColorValue, sizes, responsive, responsiveIsCustom, verticalHeight, verticalHeightIsPercent, customAd, sizeFactor, sizeFlag, isNative);
            }

            // The constructor takes the id 4 long before the id 3 string, so argument order differs
            // from id order in this branch.
            case 10: {
                int version = 0;
                int flags = 0;
                String text = null;
                long time = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\001':
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\002':
                            flags = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\003':
                            text = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\004':
                            // time is the only long in kind 10; the version and flags at ids 1 and
                            // 2 are ints.
                            time = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // A parcel carrying only ids 1 and 2 yields a PairWithLong with time 0 and text
                // null.
                return new PairWithLong(version, flags, time, text);
            }

            // Id 1 fills appName, which the constructor takes first.
            case 11: {
                long time = 0L;
                Bundle inviteMetadata = null;
                String inviteUrl = null;
                String inviteEmail = null;
                String inviteName = null;
                String inviteMessage = null;
                String appName = null;
                ServiceEndpoint endpoint = null;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\001':
                            appName = SafeParcelReader.readString(parcel, header);
                            break;
                        // Placing default before the other cases does not change matching: Java
                        // still checks every case label first, so ids 2 to 8 reach their own
                        // cases.
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;

                        case '\002':
                            time = SafeParcelReader.readLong(parcel, header);
                            break;

                        case '\003':
                            // The endpoint at id 3 is decoded by ServiceEndpoint.CREATOR, as in
                            // kind 2's id 4.
                            endpoint = (ServiceEndpoint)SafeParcelReader.readParcelable(parcel, header, ServiceEndpoint.CREATOR);
                            break;

                        case '\004':
                            inviteMetadata = SafeParcelReader.readBundle(parcel, header);
                            break;

                        case '\005':
                            inviteUrl = SafeParcelReader.readString(parcel, header);
                            break;

                        case '\006':
                            inviteEmail = SafeParcelReader.readString(parcel, header);
                            break;

                        case '\007':
                            inviteName = SafeParcelReader.readString(parcel, header);
                            break;

                        case '\b':
                            inviteMessage = SafeParcelReader.readString(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // The constructor arguments follow ids 1 to 8 in order.
                return new ExtrasHolder(appName, time, endpoint, inviteMetadata, inviteUrl, inviteEmail, inviteName, inviteMessage);
            }

            // Reads the same layout as kind 1, a single int at id 2, but builds a SingleIntHolder
            // instead of a CountHolder.
            default: {
                int count = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\002':
                            count = SafeParcelReader.readInt(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // With no id 2 field, the SingleIntHolder holds 0.
                return new SingleIntHolder(count);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The branches mirror createFromParcel one for one, so each kind's array type matches the
        // object that kind decodes. A negative size throws NegativeArraySizeException from the
        // allocation.
        switch(kind) {
            case 0:
                return new StringPair[size];

            case 1:
                return new CountHolder[size];

            case 2:
                return new ServiceEndpoint[size];

            case 3:
                return new RangeInfo[size];

            case 4:
                return new ContainerInfo[size];

            case 5:
                return new SizePair[size];

            case 6:
                return new TokenHolder[size];

            case 7:
                return new FlagSet[size];

            case 8:
                return new AdRequestParcel[size];

            case 9:
                return new AdSizeConfig[size];

            case 10:
                return new PairWithLong[size];

            case 11:
                return new ExtrasHolder[size];

            default:
                return new SingleIntHolder[size];
        }
    }

    // Selects which parcelable type this creator reads and allocates.
    public final int kind;
}

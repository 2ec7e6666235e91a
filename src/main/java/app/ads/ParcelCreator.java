package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One creator serves twelve parcelable types plus a fallback, and kind picks which.
 * createFromParcel and newArray must map each kind to the same type, or arrays from newArray would
 * not hold the objects the parcel yields.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Any value outside 0 to 11, negative ones included, selects the SingleIntHolder fallback in
     * both methods.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The field kind is read once here; from then on the local kind declared inside each loop
        // shadows it.
        switch (kind) {
            case 0: {
                String first = null;
                String second = null;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    // The cast to char keeps only the low 16 bits of this int, so the id comes
                    // from those bits alone; 0x00080002 dispatches as id 2.
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            first = SafeParcelReader.readString(parcel, kind);
                            break;

                        case '\002':
                            second = SafeParcelReader.readString(parcel, kind);
                            break;

                        // Every id without a case of its own goes to SafeParcelReader.skipField and leaves first and
                        // second as they were.
                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new StringPair(first, second);
            }

            // Only id 2 is read, so a parcel without it yields a count of 0; an id 1 field has no
            // case here.
            case 1: {
                int count = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);

                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\002':
                            count = SafeParcelReader.readInt(parcel, kind);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new CountHolder(count);
            }

            // Id 4 nests another ServiceEndpoint read through the same CREATOR, so how deep
            // endpoints nest depends only on the data.
            case 2: {
                int number = 0;
                String text = null;
                String otherText = null;
                ServiceEndpoint serviceendpoint = null;
                IBinder ibinder = null;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            number = SafeParcelReader.readInt(parcel, kind);
                            break;

                        case '\002':
                            text = SafeParcelReader.readString(parcel, kind);
                            break;

                        case '\003':
                            otherText = SafeParcelReader.readString(parcel, kind);
                            break;

                        case '\004':
                            serviceendpoint = (ServiceEndpoint)SafeParcelReader.readParcelable(parcel, kind, ServiceEndpoint.CREATOR);
                            break;

                        case '\005':
                            ibinder = SafeParcelReader.readBinder(parcel, kind);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                // Constructor arguments follow id order 1 to 5.
                return new ServiceEndpoint(number, text, otherText, serviceendpoint, ibinder);
            }

            // Id 1 fills rangeStart and id 2 fills kind2, which matches the constructor's argument
            // order rather than the order of the locals above.
            case 3: {
                int kind2 = 0;
                String label = null;
                int rangeStart = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            rangeStart = SafeParcelReader.readInt(parcel, kind);
                            break;

                        case '\002':
                            kind2 = SafeParcelReader.readInt(parcel, kind);
                            break;

                        case '\003':
                            label = SafeParcelReader.readString(parcel, kind);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new RangeInfo(rangeStart, kind2, label);
            }

            // Id 3 holds a nested AdRequestParcel that the constructor takes third, after the id 2
            // number and before the id 4 int.
            case 4: {
                String containerName = null;
                AdRequestParcel adrequestparcel = null;
                int number = 0;
                int kind2 = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            containerName = SafeParcelReader.readString(parcel, kind);
                            break;

                        case '\002':
                            number = SafeParcelReader.readInt(parcel, kind);
                            break;

                        case '\003':
                            adrequestparcel = (AdRequestParcel)SafeParcelReader.readParcelable(parcel, kind, AdRequestParcel.CREATOR);
                            break;

                        case '\004':
                            kind2 = SafeParcelReader.readInt(parcel, kind);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new ContainerInfo(containerName, number, adrequestparcel, kind2);
            }

            case 5: {
                int width = 0;
                int height = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            width = SafeParcelReader.readInt(parcel, kind);
                            break;

                        case '\002':
                            height = SafeParcelReader.readInt(parcel, kind);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new SizePair(width, height);
            }

            // The only id read is 15. A token sent under any other id falls to the default branch
            // and token stays null.
            case 6: {
                String token = null;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\017':
                            token = SafeParcelReader.readString(parcel, kind);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new TokenHolder(token);
            }

            // Ids start at 2, so an id 1 field sets no flag.
            case 7: {
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\002':
                            firstFlag = SafeParcelReader.readBoolean(parcel, kind);
                            break;

                        case '\003':
                            secondFlag = SafeParcelReader.readBoolean(parcel, kind);
                            break;

                        case '\004':
                            thirdFlag = SafeParcelReader.readBoolean(parcel, kind);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new FlagSet(firstFlag, secondFlag, thirdFlag);
            }

            // Twenty-six ids, 1 through 26, each map to one local. The constructor call below
            // lists them in id order, and that order must be kept. Several Strings, ints, booleans
            // and the two longs would still compile if swapped, but would land in the wrong
            // fields.
            case 8: {
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                int version = 0;
                long time = 0L;
                Bundle bundle = null;
                int flags = 0;
                ArrayList list = null;
                boolean testDevice = false;
                int maxAdsPerContentUrl = 0;
                boolean forceHTTPS = false;
                String contentQueryUrl = null;
                TokenHolder tokenholder = null;
                Location location = null;
                String callerPackage = null;
                // Ids 3, 13 and 14 all carry Bundles, and only the id tells them apart.
                Bundle extraStuffWeWant = null;
                Bundle extraStuff = null;
                ArrayList keywords = null;
                String contentUrl = null;
                String postLink = null;
                boolean exkeywordState = false;
                StringPair searchSpec = null;
                String anotherUrl = null;
                ArrayList mediation = null;
                String lamePackage = null;
                int yetAnother = 0;
                int quirkValue = 0;
                int extraQuirkValue = 0;
                long quirkValue2 = 0;
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            version = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\002':
                            time = SafeParcelReader.readLong(parcel, kind);
                            break;
                        case '\003':
                            bundle = SafeParcelReader.readBundle(parcel, kind);
                            break;
                        case '\004':
                            flags = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\005':
                            list = SafeParcelReader.readStringList(parcel, kind);
                            break;
                        case '\006':
                            testDevice = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\007':
                            maxAdsPerContentUrl = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\b':
                            forceHTTPS = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\t':
                            contentQueryUrl = SafeParcelReader.readString(parcel, kind);
                            break;
                        case '\n':
                            tokenholder = (TokenHolder)SafeParcelReader.readParcelable(parcel, kind, TokenHolder.CREATOR);
                            break;
                        case '\013':
                            location = (Location)SafeParcelReader.readParcelable(parcel, kind, Location.CREATOR);
                            break;
                        case '\f':
                            callerPackage = SafeParcelReader.readString(parcel, kind);
                            break;
                        case '\r':
                            extraStuffWeWant = SafeParcelReader.readBundle(parcel, kind);
                            break;
                        case '\016':
                            extraStuff = SafeParcelReader.readBundle(parcel, kind);
                            break;
                        case '\017':
                            keywords = SafeParcelReader.readStringList(parcel, kind);
                            break;
                        case '\020':
                            contentUrl = SafeParcelReader.readString(parcel, kind);
                            break;
                        case '\021':
                            postLink = SafeParcelReader.readString(parcel, kind);
                            break;
                        case '\022':
                            exkeywordState = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\023':
                            searchSpec = (StringPair)SafeParcelReader.readParcelable(parcel, kind, StringPair.CREATOR);
                            break;
                        case '\024':
                            yetAnother = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\025':
                            anotherUrl = SafeParcelReader.readString(parcel, kind);
                            break;
                        case '\026':
                            mediation = SafeParcelReader.readStringList(parcel, kind);
                            break;
                        case '\027':
                            quirkValue = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\030':
                            lamePackage = SafeParcelReader.readString(parcel, kind);
                            break;
                        case '\031':
                            extraQuirkValue = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\032':
                            quirkValue2 = SafeParcelReader.readLong(parcel, kind);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new AdRequestParcel(version, time, bundle, flags, list, testDevice, maxAdsPerContentUrl, forceHTTPS, contentQueryUrl, tokenholder, location, callerPackage, extraStuffWeWant, extraStuff, keywords, contentUrl, postLink, exkeywordState, searchSpec, yetAnother, anotherUrl, mediation, quirkValue, lamePackage, extraQuirkValue, quirkValue2);
            }

            // The bound is held in kind5 here and plays the same role as dataEnd elsewhere. Ids
            // start at 2. Id 8 nests an array of AdSizeConfig decoded by the same CREATOR, so
            // configs can contain configs.
            case 9: {
                int kind5 = SafeParcelReader.readObjectHeader(parcel);
                String name = null;
                int width = 0;
                int height = 0;
                boolean fluid = false;
                int fluidOffset = 0;
                int heightColorValue = 0;
                AdSizeConfig array[] = null;
                boolean responsive = false;
                boolean responsiveIsCustom = false;
                boolean verticalHeight = false;
                boolean verticalHeightIsPercent = false;
                boolean customAd = false;
                boolean sizeFactor = false;
                boolean sizeFlag = false;
                boolean native_ = false;
                while (parcel.dataPosition() < kind5) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\002':
                            name = SafeParcelReader.readString(parcel, kind);
                            break;
                        case '\003':
                            width = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\004':
                            height = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\005':
                            fluid = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\006':
                            fluidOffset = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\007':
                            heightColorValue = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\b':
                            array = (AdSizeConfig[]) SafeParcelReader.readTypedArray(parcel, kind, AdSizeConfig.CREATOR);
                            break;
                        case '\t':
                            responsive = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\n':
                            responsiveIsCustom = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\013':
                            verticalHeight = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\f':
                            verticalHeightIsPercent = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\r':
                            customAd = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\016':
                            sizeFactor = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\017':
                            sizeFlag = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        case '\020':
                            native_ = SafeParcelReader.readBoolean(parcel, kind);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, kind5);
                return new AdSizeConfig(name, width, height, fluid, fluidOffset, heightColorValue, array, responsive, responsiveIsCustom, verticalHeight, verticalHeightIsPercent, customAd, sizeFactor, sizeFlag, native_);
            }

            // The bound is held in version3. The constructor takes the id 4 long before the id 3
            // string, so argument order differs from id order in this branch.
            case 10: {
                int version2 = 0;
                int flags2 = 0;
                String searchSpecString = null;
                long timeVal = 0;
                int version3 = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < version3) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            version2 = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\002':
                            flags2 = SafeParcelReader.readInt(parcel, kind);
                            break;
                        case '\003':
                            searchSpecString = SafeParcelReader.readString(parcel, kind);
                            break;
                        case '\004':
                            timeVal = SafeParcelReader.readLong(parcel, kind);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, version3);
                return new PairWithLong(version2, flags2, timeVal, searchSpecString);
            }

            // The bound is held in inviteServiceEndpoint. Id 1 fills appName, which the
            // constructor takes first.
            case 11: {
                long time2 = 0L;
                Bundle inviteMetadata = null;
                String inviteUrl = null;
                String inviteEmail = null;
                String inviteName = null;
                String inviteMessage = null;
                String appName = null;
                ServiceEndpoint equality = null;
                int inviteServiceEndpoint = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < inviteServiceEndpoint) {
                    int fieldId = parcel.readInt();
                    switch ((char)fieldId) {
                        case '\001':
                            appName = SafeParcelReader.readString(parcel, fieldId);
                            break;
                        // Every case ends in break, so placing default between the cases does not
                        // change which ids reach it.
                        default:
                            SafeParcelReader.skipField(parcel, fieldId);
                            break;

                        case '\002':
                            time2 = SafeParcelReader.readLong(parcel, fieldId);
                            break;

                        case '\003':
                            equality = (ServiceEndpoint)SafeParcelReader.readParcelable(parcel, fieldId, ServiceEndpoint.CREATOR);
                            break;

                        case '\004':
                            inviteMetadata = SafeParcelReader.readBundle(parcel, fieldId);
                            break;

                        case '\005':
                            inviteUrl = SafeParcelReader.readString(parcel, fieldId);
                            break;

                        case '\006':
                            inviteEmail = SafeParcelReader.readString(parcel, fieldId);
                            break;

                        case '\007':
                            inviteName = SafeParcelReader.readString(parcel, fieldId);
                            break;

                        case '\b':
                            inviteMessage = SafeParcelReader.readString(parcel, fieldId);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, inviteServiceEndpoint);
                return new ExtrasHolder(appName, time2, equality, inviteMetadata, inviteUrl, inviteEmail, inviteName, inviteMessage);
            }

            // This is the fallback for every kind outside 0 to 11. It decodes like kind 1, keeping
            // only id 2, but builds a SingleIntHolder.
            default: {
                int count = 0;
                int dataEnd = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\002':
                            count = SafeParcelReader.readInt(parcel, kind);
                            break;

                        default:
                            SafeParcelReader.skipField(parcel, kind);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, dataEnd);
                return new SingleIntHolder(count);
            }
        }
    }

    /**
     * size goes straight into the array allocation, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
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

package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.h0_2;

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
                int dataEnd = h0_2.M(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    // The cast to char keeps only the low 16 bits of this int, so the id comes
                    // from those bits alone; 0x00080002 dispatches as id 2.
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            first = h0_2.i(parcel, kind);
                            break;

                        case '\002':
                            second = h0_2.i(parcel, kind);
                            break;

                        // Every id without a case of its own goes to h0_2.J and leaves first and
                        // second as they were.
                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
                return new StringPair(first, second);
            }

            // Only id 2 is read, so a parcel without it yields a count of 0; an id 1 field has no
            // case here.
            case 1: {
                int count = 0;
                int dataEnd = h0_2.M(parcel);

                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\002':
                            count = h0_2.F(parcel, kind);
                            break;

                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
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
                int dataEnd = h0_2.M(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            number = h0_2.F(parcel, kind);
                            break;

                        case '\002':
                            text = h0_2.i(parcel, kind);
                            break;

                        case '\003':
                            otherText = h0_2.i(parcel, kind);
                            break;

                        case '\004':
                            serviceendpoint = (ServiceEndpoint)h0_2.h(parcel, kind, ServiceEndpoint.CREATOR);
                            break;

                        case '\005':
                            ibinder = h0_2.E(parcel, kind);
                            break;

                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
                // Constructor arguments follow id order 1 to 5.
                return new ServiceEndpoint(number, text, otherText, serviceendpoint, ibinder);
            }

            // Id 1 fills rangeStart and id 2 fills kind2, which matches the constructor's argument
            // order rather than the order of the locals above.
            case 3: {
                int kind2 = 0;
                String label = null;
                int rangeStart = 0;
                int dataEnd = h0_2.M(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            rangeStart = h0_2.F(parcel, kind);
                            break;

                        case '\002':
                            kind2 = h0_2.F(parcel, kind);
                            break;

                        case '\003':
                            label = h0_2.i(parcel, kind);
                            break;

                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
                return new RangeInfo(rangeStart, kind2, label);
            }

            // Id 3 holds a nested AdRequestParcel that the constructor takes third, after the id 2
            // number and before the id 4 int.
            case 4: {
                String containerName = null;
                AdRequestParcel adrequestparcel = null;
                int number = 0;
                int kind2 = 0;
                int dataEnd = h0_2.M(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            containerName = h0_2.i(parcel, kind);
                            break;

                        case '\002':
                            number = h0_2.F(parcel, kind);
                            break;

                        case '\003':
                            adrequestparcel = (AdRequestParcel)h0_2.h(parcel, kind, AdRequestParcel.CREATOR);
                            break;

                        case '\004':
                            kind2 = h0_2.F(parcel, kind);
                            break;

                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
                return new ContainerInfo(containerName, number, adrequestparcel, kind2);
            }

            case 5: {
                int width = 0;
                int height = 0;
                int dataEnd = h0_2.M(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            width = h0_2.F(parcel, kind);
                            break;

                        case '\002':
                            height = h0_2.F(parcel, kind);
                            break;

                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
                return new SizePair(width, height);
            }

            // The only id read is 15. A token sent under any other id falls to the default branch
            // and token stays null.
            case 6: {
                String token = null;
                int dataEnd = h0_2.M(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\017':
                            token = h0_2.i(parcel, kind);
                            break;

                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
                return new TokenHolder(token);
            }

            // Ids start at 2, so an id 1 field sets no flag.
            case 7: {
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int dataEnd = h0_2.M(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\002':
                            firstFlag = h0_2.D(parcel, kind);
                            break;

                        case '\003':
                            secondFlag = h0_2.D(parcel, kind);
                            break;

                        case '\004':
                            thirdFlag = h0_2.D(parcel, kind);
                            break;

                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
                return new FlagSet(firstFlag, secondFlag, thirdFlag);
            }

            // Twenty-six ids, 1 through 26, each map to one local. The constructor call below
            // lists them in id order, and that order must be kept. Several Strings, ints, booleans
            // and the two longs would still compile if swapped, but would land in the wrong
            // fields.
            case 8: {
                int dataEnd = h0_2.M(parcel);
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
                            version = h0_2.F(parcel, kind);
                            break;
                        case '\002':
                            time = h0_2.G(parcel, kind);
                            break;
                        case '\003':
                            bundle = h0_2.d(parcel, kind);
                            break;
                        case '\004':
                            flags = h0_2.F(parcel, kind);
                            break;
                        case '\005':
                            list = h0_2.k(parcel, kind);
                            break;
                        case '\006':
                            testDevice = h0_2.D(parcel, kind);
                            break;
                        case '\007':
                            maxAdsPerContentUrl = h0_2.F(parcel, kind);
                            break;
                        case '\b':
                            forceHTTPS = h0_2.D(parcel, kind);
                            break;
                        case '\t':
                            contentQueryUrl = h0_2.i(parcel, kind);
                            break;
                        case '\n':
                            tokenholder = (TokenHolder)h0_2.h(parcel, kind, TokenHolder.CREATOR);
                            break;
                        case '\013':
                            location = (Location)h0_2.h(parcel, kind, Location.CREATOR);
                            break;
                        case '\f':
                            callerPackage = h0_2.i(parcel, kind);
                            break;
                        case '\r':
                            extraStuffWeWant = h0_2.d(parcel, kind);
                            break;
                        case '\016':
                            extraStuff = h0_2.d(parcel, kind);
                            break;
                        case '\017':
                            keywords = h0_2.k(parcel, kind);
                            break;
                        case '\020':
                            contentUrl = h0_2.i(parcel, kind);
                            break;
                        case '\021':
                            postLink = h0_2.i(parcel, kind);
                            break;
                        case '\022':
                            exkeywordState = h0_2.D(parcel, kind);
                            break;
                        case '\023':
                            searchSpec = (StringPair)h0_2.h(parcel, kind, StringPair.CREATOR);
                            break;
                        case '\024':
                            yetAnother = h0_2.F(parcel, kind);
                            break;
                        case '\025':
                            anotherUrl = h0_2.i(parcel, kind);
                            break;
                        case '\026':
                            mediation = h0_2.k(parcel, kind);
                            break;
                        case '\027':
                            quirkValue = h0_2.F(parcel, kind);
                            break;
                        case '\030':
                            lamePackage = h0_2.i(parcel, kind);
                            break;
                        case '\031':
                            extraQuirkValue = h0_2.F(parcel, kind);
                            break;
                        case '\032':
                            quirkValue2 = h0_2.G(parcel, kind);
                            break;
                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
                return new AdRequestParcel(version, time, bundle, flags, list, testDevice, maxAdsPerContentUrl, forceHTTPS, contentQueryUrl, tokenholder, location, callerPackage, extraStuffWeWant, extraStuff, keywords, contentUrl, postLink, exkeywordState, searchSpec, yetAnother, anotherUrl, mediation, quirkValue, lamePackage, extraQuirkValue, quirkValue2);
            }

            // The bound is held in kind5 here and plays the same role as dataEnd elsewhere. Ids
            // start at 2. Id 8 nests an array of AdSizeConfig decoded by the same CREATOR, so
            // configs can contain configs.
            case 9: {
                int kind5 = h0_2.M(parcel);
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
                            name = h0_2.i(parcel, kind);
                            break;
                        case '\003':
                            width = h0_2.F(parcel, kind);
                            break;
                        case '\004':
                            height = h0_2.F(parcel, kind);
                            break;
                        case '\005':
                            fluid = h0_2.D(parcel, kind);
                            break;
                        case '\006':
                            fluidOffset = h0_2.F(parcel, kind);
                            break;
                        case '\007':
                            heightColorValue = h0_2.F(parcel, kind);
                            break;
                        case '\b':
                            array = (AdSizeConfig[]) h0_2.l(parcel, kind, AdSizeConfig.CREATOR);
                            break;
                        case '\t':
                            responsive = h0_2.D(parcel, kind);
                            break;
                        case '\n':
                            responsiveIsCustom = h0_2.D(parcel, kind);
                            break;
                        case '\013':
                            verticalHeight = h0_2.D(parcel, kind);
                            break;
                        case '\f':
                            verticalHeightIsPercent = h0_2.D(parcel, kind);
                            break;
                        case '\r':
                            customAd = h0_2.D(parcel, kind);
                            break;
                        case '\016':
                            sizeFactor = h0_2.D(parcel, kind);
                            break;
                        case '\017':
                            sizeFlag = h0_2.D(parcel, kind);
                            break;
                        case '\020':
                            native_ = h0_2.D(parcel, kind);
                            break;
                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, kind5);
                return new AdSizeConfig(name, width, height, fluid, fluidOffset, heightColorValue, array, responsive, responsiveIsCustom, verticalHeight, verticalHeightIsPercent, customAd, sizeFactor, sizeFlag, native_);
            }

            // The bound is held in version3. The constructor takes the id 4 long before the id 3
            // string, so argument order differs from id order in this branch.
            case 10: {
                int version2 = 0;
                int flags2 = 0;
                String searchSpecString = null;
                long timeVal = 0;
                int version3 = h0_2.M(parcel);
                while (parcel.dataPosition() < version3) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\001':
                            version2 = h0_2.F(parcel, kind);
                            break;
                        case '\002':
                            flags2 = h0_2.F(parcel, kind);
                            break;
                        case '\003':
                            searchSpecString = h0_2.i(parcel, kind);
                            break;
                        case '\004':
                            timeVal = h0_2.G(parcel, kind);
                            break;
                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, version3);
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
                int inviteServiceEndpoint = h0_2.M(parcel);
                while (parcel.dataPosition() < inviteServiceEndpoint) {
                    int fieldId = parcel.readInt();
                    switch ((char)fieldId) {
                        case '\001':
                            appName = h0_2.i(parcel, fieldId);
                            break;
                        // Every case ends in break, so placing default between the cases does not
                        // change which ids reach it.
                        default:
                            h0_2.J(parcel, fieldId);
                            break;

                        case '\002':
                            time2 = h0_2.G(parcel, fieldId);
                            break;

                        case '\003':
                            equality = (ServiceEndpoint)h0_2.h(parcel, fieldId, ServiceEndpoint.CREATOR);
                            break;

                        case '\004':
                            inviteMetadata = h0_2.d(parcel, fieldId);
                            break;

                        case '\005':
                            inviteUrl = h0_2.i(parcel, fieldId);
                            break;

                        case '\006':
                            inviteEmail = h0_2.i(parcel, fieldId);
                            break;

                        case '\007':
                            inviteName = h0_2.i(parcel, fieldId);
                            break;

                        case '\b':
                            inviteMessage = h0_2.i(parcel, fieldId);
                            break;
                    }
                }
                h0_2.p(parcel, inviteServiceEndpoint);
                return new ExtrasHolder(appName, time2, equality, inviteMetadata, inviteUrl, inviteEmail, inviteName, inviteMessage);
            }

            // This is the fallback for every kind outside 0 to 11. It decodes like kind 1, keeping
            // only id 2, but builds a SingleIntHolder.
            default: {
                int count = 0;
                int dataEnd = h0_2.M(parcel);
                while (parcel.dataPosition() < dataEnd) {
                    int kind = parcel.readInt();
                    switch ((char)kind) {
                        case '\002':
                            count = h0_2.F(parcel, kind);
                            break;

                        default:
                            h0_2.J(parcel, kind);
                            break;
                    }
                }
                h0_2.p(parcel, dataEnd);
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

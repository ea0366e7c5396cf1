/*
 * Derives the billing SKU ids for the running device from Build.DEVICE and Build.BRAND, and pairs
 * the one-month subscription SKUs with their full-term counterparts. The static fields are
 * computed once, when the class loads. Devices in the first model list use the bare ids, and other
 * devices get a brand or model-list suffix from suffixFor. The device checks are substring tests
 * or list lookups over getDevice, and the alias methods below only forward to them. The model
 * lists must stay declared above the SKU fields, because Java initializes statics in order and
 * those fields read the lists.
 */
package app.subscribe.billing;

import android.os.Build;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * subscription skus
 */
public final class BillingSkus {

    /**
     * Each list holds Build.DEVICE values that are matched with contains, so only exact names
     * count. The lists must come before every field that reads them; if moved below, they would
     * still be null during class load and contains would throw.
     */
    public static final ArrayList< String > firstDeviceModels = CollectionsKt.arrayListOf( new String[]{ "SC-54B", "SCG12", "b2q" } );
    public static final ArrayList< String > secondDeviceModels = CollectionsKt.arrayListOf( new String[]{ "SCG17", "SC-54C", "b4q" } );
    public static final ArrayList< String > thirdDeviceModels = CollectionsKt.arrayListOf( new String[]{ "SCG23", "SC-54D", "b5q" } );
    public static final ArrayList< String > fourthDeviceModels = CollectionsKt.arrayListOf( new String[]{ "SCG29", "SC-54E", "b6q" } );
    /**
     * Kotlin callers (SupportHelper, InitialDataSeeder) read these as properties: Java statics
     * they can only reach as fields, fixed, like the SKU ids, when the class loads.
     */
    public static final String device = getDevice();
    /**
     * True for devices whose SKUs carry no suffix. Like every field below, it is fixed once at
     * class load.
     */
    public static final boolean isFirstDeviceModel = firstDeviceModels.contains( getDevice() );
    public static final boolean isSamsung = isSamsung();
    /**
     * Worked example: Build.DEVICE "SCG17" is not in the first list but is in the second, so this
     * becomes "support_dev_monthly_z4", while "b2q" keeps "support_dev_monthly". Passing ignore 3
     * clears both flags, so the suffix depends only on the device.
     */
    public static final String monthlySupportSku = "support_dev_monthly" + ( firstDeviceModels.contains( getDevice() ) ? "" : suffixFor( false, false, 3 ) );
    /**
     * The weekly id carries no suffix on any device.
     */
    public static final String weeklySku = "support_dev_weekly";
    public static final String halfYearOneMonthSku = "support_dev_one_month_of_half_yearly" + ( firstDeviceModels.contains( getDevice() ) ? "" : suffixFor( false, false, 3 ) );
    public static final String oneMonthOf12Sku = "support_dev_one_month_of_12" + ( firstDeviceModels.contains( getDevice() ) ? "" : suffixFor( false, false, 3 ) );
    /**
     * This field has its own suffix chain, with no underscore and no third-list case. Any device
     * that is not Oppo, Zeekr or vivo and is outside the second list gets "z5", so "SCG29" yields
     * "support_dev_one_month_of_12_discountedz5".
     */
    public static final String oneMonthOf12DiscountedSku = "support_dev_one_month_of_12_discounted" + ( firstDeviceModels.contains( getDevice() ) ? "" : ( isOppoDevice() ? "n2" : ( isZeekrDevice() ? "ru" : ( isVivo() ? "vx" : ( secondDeviceModels.contains( getDevice() ) ? "z4" : "z5" ) ) ) ) );
    public static final String halfYearlySku = "support_dev_half_yearly" + ( firstDeviceModels.contains( getDevice() ) ? "" : suffixFor( false, false, 3 ) );
    public static final String yearlySku = "support_dev_yearly" + ( firstDeviceModels.contains( getDevice() ) ? "" : suffixFor( false, false, 3 ) );
    public static final String yearlyDiscountedSku = "support_dev_yearly_discounted" + ( firstDeviceModels.contains( getDevice() ) ? "" : suffixFor( false, false, 3 ) );
    /**
     * Five tier labels. Each license and donation list below holds the SKU for the same tier at
     * the same index.
     */
    public static final List< String > licenseTierNames = Collections.unmodifiableList( CollectionsKt.listOf( new String[]{ "SMALL", "BIG", "LARGE", "EXTRA LARGE", "GALAXY LARGE" } ) );
    /**
     * The three license lists differ only at indexes 0 and 1. Here SMALL carries "_extra" and BIG
     * does not; licenseSkus is the reverse, and licenseSkusBothExtra uses "_extra" for both.
     */
    public static final List< String > licenseSkusExtra = Collections.unmodifiableList( CollectionsKt.listOf( new String[]{ "support_dev_small_1_device_model_license_extra", "support_dev_big_2_device_models_license", "support_dev_large_unlimited_device_models_license", "support_dev_extra_large_unlimited_device_models_license", "support_dev_a_galaxy_large_unlimited_device_models_license" } ) );
    public static final List< String > licenseSkus = Collections.unmodifiableList( CollectionsKt.listOf( new String[]{ "support_dev_small_1_device_model_license", "support_dev_big_2_device_models_license_extra", "support_dev_large_unlimited_device_models_license", "support_dev_extra_large_unlimited_device_models_license", "support_dev_a_galaxy_large_unlimited_device_models_license" } ) );
    public static final List< String > licenseSkusBothExtra = Collections.unmodifiableList( CollectionsKt.listOf( new String[]{ "support_dev_small_1_device_model_license_extra", "support_dev_big_2_device_models_license_extra", "support_dev_large_unlimited_device_models_license", "support_dev_extra_large_unlimited_device_models_license", "support_dev_a_galaxy_large_unlimited_device_models_license" } ) );
    public static final List< String > donationSkus = Collections.unmodifiableList( CollectionsKt.listOf( new String[]{
            "donation_support_dev_small",
            "donation_support_dev_big",
            "donation_support_dev_large",
            "donation_support_dev_extra_large",
            "donation_support_dev_galaxy_large" } ) );

    // bits of "ignore" reset the matching flag to its default (false)
    public static String suffixFor( boolean excludeFourthDeviceModel, boolean excludeEtcDevices, int ignore ) {
        // Bit 1 clears excludeFourthDeviceModel and bit 2 clears excludeEtcDevices, so ignore 3
        // gives the default suffix whatever flags are passed.
        if ( ( ignore & 1 ) != 0 ) excludeFourthDeviceModel = false;
        if ( ( ignore & 2 ) != 0 ) excludeEtcDevices = false;
        // The checks run in the order Oppo, Zeekr, vivo, then the model lists, so a brand match
        // wins over any list. Example: a third-list device gives "_z5", but with
        // excludeFourthDeviceModel true and ignore 0 it gives "_z4". An Oppo device gives "_n3"
        // only when excludeEtcDevices survives the ignore bits.
        return isOppoDevice() ? ( excludeEtcDevices ? "_n3" : "_n2" ) : ( isZeekrDevice() ? "_ru" : ( isVivo() ? "_vx" : ( secondDeviceModels.contains( getDevice() ) || excludeFourthDeviceModel ? "_z4" : ( thirdDeviceModels.contains( getDevice() ) ? "_z5" : "_z6" ) ) ) );
    }

    /**
     * Every device check reads Build.DEVICE through this method.
     */
    public static String getDevice() {
        return Build.DEVICE;
    }

    /**
     * Maps the one-month-of-half-year SKU to the half-yearly SKU, and the one-month-of-12 SKU to
     * the yearly SKU. It returns the first match in allSkusList, or null when the list lacks it.
     * Any other SKU comes back unchanged, and a null skuDetails throws on getSku.
     */
    public static SkuDetails findMatchingSku( SkuDetails skuDetails, List< ? extends SkuDetails > allSkusList ) {
        if ( Intrinsics.areEqual( skuDetails.getSku(), halfYearOneMonthSku ) ) {
            for ( SkuDetails localSku : allSkusList ) if ( Intrinsics.areEqual( localSku.getSku(), halfYearlySku ) ) return localSku;
            return null;
        }
        if ( Intrinsics.areEqual( skuDetails.getSku(), oneMonthOf12Sku ) ) {
            for ( SkuDetails localSku : allSkusList ) if ( Intrinsics.areEqual( localSku.getSku(), yearlySku ) ) return localSku;
            return null;
        }
        return skuDetails;
    }

    /**
     * Inverse of findMatchingSku: half-yearly maps to the one-month-of-half-year SKU and yearly to
     * one-month-of-12. Other SKUs return unchanged, and null returns null. The list is raw, so an
     * element that is not SkuDetails throws ClassCastException when the loop reaches it.
     */
    public static SkuDetails findReverseSku( SkuDetails skuDetails, ArrayList allSkusList ) {
        if ( skuDetails == null ) return null;
        if ( Intrinsics.areEqual( skuDetails.getSku(), halfYearlySku ) ) {
            Iterator iterator = allSkusList.iterator();
            // The inner loop skips entries that don't match and returns the first one that does.
            // Running out of elements means there is no counterpart, so the method returns null.
            while ( true ) {
                SkuDetails localSku;
                do {
                    if ( !iterator.hasNext() ) return null;
                    localSku = ( SkuDetails ) iterator.next();
                } while ( !Intrinsics.areEqual( localSku.getSku(), halfYearOneMonthSku ) );
                return localSku;
            }
        } else if ( Intrinsics.areEqual( skuDetails.getSku(), yearlySku ) ) {
            Iterator iterator = allSkusList.iterator();
            while ( true ) {
                SkuDetails localSku;
                do {
                    if ( !iterator.hasNext() ) return null;
                    localSku = ( SkuDetails ) iterator.next();
                } while ( !Intrinsics.areEqual( localSku.getSku(), oneMonthOf12Sku ) );
                return localSku;
            }
        }
        return skuDetails;
    }

    /**
     * Zeekr is not included here; isGeneric excludes it separately.
     */
    public static boolean isSpecialBrand() {
        return isVivo() || isOppoDevice();
    }

    public static boolean isOppoDevice() {
        // The substring test is case-sensitive, so any Build.DEVICE containing "OP" counts,
        // including both L1 models below.
        String str = getDevice(), f = "OP";
        return StringsKt.contains( str, f, false );
    }

    public static boolean isOppoL1Device() {
        String str = getDevice();
        // Matches either of two model substrings. Every match also contains "OP", so isN3 is
        // always a narrower test than isN2.
        return StringsKt.contains( str, "OP5607L1", false ) || StringsKt.contains( getDevice(), "OP56CFL1", false );
    }

    public static boolean isZeekrDevice() {
        // The test is case-sensitive, so a device name with "Zeekr" in any other case does not
        // match.
        String str = getDevice(), f = "zeekr";
        return StringsKt.contains( str, f, false );
    }

    public static boolean isSamsung() {
        // Reads Build.BRAND with a case-sensitive test, so only the lowercase "samsung" matches.
        String str = Build.BRAND, f = "samsung";
        return StringsKt.contains( str, f, false );
    }

    /**
     * Reads Build.BRAND, unlike isOppoDevice and isZeekrDevice, which read Build.DEVICE. It is
     * also the only check passing true to StringsKt.contains.
     */
    public static boolean isVivo() {
        String str = Build.BRAND, f = "vivo";
        return StringsKt.contains( str, f, true );
    }

    public static boolean isListedDevice() {
        // True for the third or fourth list; devices in the first or second list return false.
        return thirdDeviceModels.contains( getDevice() ) || fourthDeviceModels.contains( getDevice() );
    }

    /** GestureHintInitializer's name for isOppoDevice. */
    public static boolean isOppo() {
        return isOppoDevice();
    }

    /**
     * GarbeNorEngine's app launch asks this before starting RequestShizuku; its Java twin
     * AppLaunchFunction asks isVivo() at the same point.
     */
    public static boolean requiresShizuku() {
        return isVivo();
    }

    /*
     * MiniSdp's names for these device checks (it imports this class as DeviceRegion). The choice
     * counts its labels show grow with the Flip model: first list 3, second 4, third 5, others 6.
     */
    public static final List< String > threeChoiceDevices = firstDeviceModels;
    public static final List< String > fourChoiceDevices = secondDeviceModels;
    public static final List< String > fiveChoiceDevices = thirdDeviceModels;

    public static String currentDevice() {
        return getDevice();
    }

    /** Find N2 Flip and later Oppo flips ("_n2" SKUs); isN3 narrows it to the N3's models. */
    public static boolean isN2() {
        return isOppoDevice();
    }

    public static boolean isN3() {
        return isOppoL1Device();
    }

    /** Z Flip 5 and later (third and fourth model lists). */
    public static boolean isZ5Plus() {
        return isListedDevice();
    }

    public static boolean isVx() {
        return isVivo();
    }

    public static boolean isRu() {
        return isZeekrDevice();
    }

    /** Neither Oppo, vivo nor Zeekr: the devices whose SKUs carry the Flip suffixes. */
    public static boolean isGeneric() {
        return !isSpecialBrand() && !isZeekrDevice();
    }

    /**
     * Gives the same result as findMatchingSku for every input.
     */
    public static SkuDetails resolveSkuDetails( SkuDetails skuDetails, List< ? extends SkuDetails > allSkusList ) {
        return findMatchingSku( skuDetails, allSkusList );
    }
}

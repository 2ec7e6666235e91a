/*
 * Builds an AdRequestParcel from an AdRequestConfig and app-wide settings. createRequest copies
 * keywords, category exclusions and content URLs into new lists. It marks the request as from a
 * test device when the device id is in either the request's test list or the global one. It walks
 * the current call stack to record the class that called a known loadAd entry point, and drops
 * that name when it shares the app's package prefix. The remaining arguments are fixed values,
 * placed in the positions ParcelCreator's kind 8 reads back.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import app.client.AdLoaderRegistry;
import app.config.MobileAdsSettings;
import app.util.ValueCodes;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestFactory {

	public static final AdRequestFactory instance = new AdRequestFactory();

	public static AdRequestParcel createRequest(Context context, AdRequestConfig requestConfig) {
		// Throws NullPointerException when requestConfig is null, before any other work.
		requestConfig.getClass();
		List contentKeywords;
    	// An empty keyword set becomes null rather than an empty list.
    	if(requestConfig.keywords.isEmpty()) {
    		contentKeywords = null;
    	} else {
    		contentKeywords = Collections.unmodifiableList(new ArrayList<>(requestConfig.keywords));
    	}
    	MobileAdsSettings mobileAdsSettings = MobileAds.getInstance().settings;
    	AdLoaderRegistry loaderRegistry = ClientComponents.instance.loaderRegistry;
    	String adsIdentifier = AdLoaderRegistry.getDeviceId(context);
    	boolean testDevice;
    	// The per-request test devices are checked first; the global list is consulted, through a
    	// fresh copy, only when that check fails.
    	if(requestConfig.testDevices.contains(adsIdentifier)) {
    		testDevice = true;
    	} else {
    		mobileAdsSettings.getClass();
    		testDevice = new ArrayList<>(mobileAdsSettings.testDeviceIds).contains(adsIdentifier);
    	}
        Bundle adMobExtras = requestConfig.networkExtras.getBundle(AdMobAdapter.class.getName());
        String contentUrl;
        Context appContext = context.getApplicationContext();
        if(appContext != null) {
        	String packageName = appContext.getPackageName();
        	StackTraceElement stack[] = Thread.currentThread().getStackTrace();
			int i = 0;
			// Find the class that called one of the known loadAd entry points.
			do {
				// Stops one frame early because a match reads stack[i + 1]; if nothing matches,
				// contentUrl stays null.
				if(i + 1 >= stack.length) {
					contentUrl = null;
					break;
				}
				StackTraceElement frame = stack[i];
	            String className = frame.getClassName();
	            if("loadAd".equalsIgnoreCase(frame.getMethodName()) && 
	            		(AdLoaderRegistry.firstLoaderClass.equalsIgnoreCase(className) ||
	            			AdLoaderRegistry.secondLoaderClass.equalsIgnoreCase(className) ||
	            			AdLoaderRegistry.thirdLoaderClass.equalsIgnoreCase(className) ||
	            			AdLoaderRegistry.fourthLoaderClass.equalsIgnoreCase(className) ||
	            			AdLoaderRegistry.fifthLoaderClass.equalsIgnoreCase(className) ||
	            			AdLoaderRegistry.sixthLoaderClass.equalsIgnoreCase(className))) {
	        		// In getStackTrace order the next element is the method that invoked loadAd,
	        		// so this is the calling class's name.
	        		contentUrl = stack[i + 1].getClassName();
	        		break;
	        	}
	            i++;
			} while(true);
	        if(packageName != null) {
	        	// Keep at most the first three segments of the package name.
	        	StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
		        StringBuilder builder = new StringBuilder();
		        // i now counts the segments allowed after the first; for "com.example.app.debug"
		        // the builder yields "com.example.app".
		        i = 2;
		        if (stringTokenizer.hasMoreElements())
		        {
		            builder.append(stringTokenizer.nextToken());
		            for (; i > 0 && stringTokenizer.hasMoreElements(); i--)
		            {
		                builder.append(".").append(stringTokenizer.nextToken());
		            }
  	            packageName = builder.toString();
	        	}
	        	// This is a plain substring test, so a caller such as "com.example.app.ui.Main" is
	        	// cleared while a class from another package is kept.
	        	if(contentUrl != null && contentUrl.contains(packageName)) {
	        		contentUrl = null;
	        	}
	        } else {
	        	contentUrl = null;
	        }
        } else {
        	contentUrl = null;
        }
        MobileAds.getInstance().settings.getClass();
        // Values below -1 are clamped to -1, so -5 becomes -1 and 1 stays 1.
        int childDirectedTag = Math.max(requestConfig.childDirectedTag, -1);
        ArrayList<String> neighboringContentUrls = new ArrayList<>(requestConfig.contentUrls);
        Set exclusionSet = requestConfig.categoryExclusions;
        List categoryExclusions = Collections.unmodifiableList(new ArrayList<>(exclusionSet));
        // The caller class name goes in the seventeenth argument, which ParcelCreator's kind 8
        // reads as requestAgent, while the sixteenth, contentUrl there, is null. Version is 8,
        // time and flags are -1, and tagForUnderAgeOfConsent is -1.
        return new AdRequestParcel(8,
       			-1L,
       			adMobExtras,
       			-1,
       			contentKeywords,
       			testDevice,
       			childDirectedTag,
  				false,
       			null,
       			null,
       			null,
       			null,
       			requestConfig.networkExtras,
       			requestConfig.customTargeting,
       			categoryExclusions,
       			null,
       			contentUrl,
       			requestConfig.designedForFamilies,
       			null,
       			-1,
       			Collections.max(Arrays.asList(new String[] {
		                null, ""
		            }), new StringOrderComparator()),
       			neighboringContentUrls,
       			requestConfig.httpTimeoutMillis,
       			null,
       			ValueCodes.codeFor(1),
       			requestConfig.requestId);
	}
}

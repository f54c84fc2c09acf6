// Stand-in for Play services' advertising id client: the device settings are system properties.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.util.UUID;

public class AdvertisingIdClient {
	public static Info getAdvertisingIdInfo(Context context) {
		if (System.getProperty("advertising_id") == null) {
			System.setProperty("advertising_id", UUID.randomUUID().toString());
		}
		return new Info();
	}

	public static class Info {
		public String getId() {
			return System.getProperty("advertising_id");
		}

		public boolean isLimitAdTrackingEnabled() {
			return "true".equals(System.getProperty("limit_ad_tracking"));
		}
	}
}

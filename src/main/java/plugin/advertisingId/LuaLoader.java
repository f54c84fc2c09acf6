/*
 * Exposes two Lua functions that read the device's advertising info through Google Play services.
 * The loader registers both wrappers under the library name it is given, and each wrapper
 * delegates to a public method that pushes one value and returns 1. Both queries need a current
 * activity and available Play services, or else they fall back to a default.
 */
package plugin.advertisingId;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class LuaLoader implements JavaFunction {
	@Override
	public int invoke(LuaState luaState) {
		NamedJavaFunction[] luaFunctions = new NamedJavaFunction[] {
			new GetAdvertisingIdWrapper(),
			new IsTrackingEnabledWrapper()
		};

		// The first Lua argument names the library table the functions are registered in.
		String libName = luaState.toString( 1 );
		luaState.register(libName, luaFunctions);

		// register leaves the library table on the stack, so it is the single value returned to
		// Lua.
		return 1;
	}

	private class GetAdvertisingIdWrapper implements NamedJavaFunction {

		@Override
		public String getName() {
			return "getAdvertisingId";
		}

		@Override
		public int invoke(LuaState luaState) {
			return LuaLoader.this.getAdvertisingId(luaState);
		}
	}

	public int getAdvertisingId(LuaState luaState) {
		// Stays empty when there is no activity or Play services report anything but SUCCESS.
		String result = "";

		CoronaActivity ca = CoronaEnvironment.getCoronaActivity();

		if (ca != null &&
			GooglePlayServicesUtil.isGooglePlayServicesAvailable(ca) == ConnectionResult.SUCCESS) {
			try {
				AdvertisingIdClient.Info advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(ca);
				result = advertisingInfo.getId();
			} catch(Exception e) {
				// Fall back to the empty id
			}
		}

		luaState.pushString(result);
		return 1;
	}

	private class IsTrackingEnabledWrapper implements NamedJavaFunction {

		@Override
		public String getName() {
			return "isTrackingEnabled";
		}

		@Override
		public int invoke(LuaState luaState) {
			return LuaLoader.this.isTrackingEnabled(luaState);
		}
	}

	public int isTrackingEnabled(LuaState luaState) {
		// Defaults to false, so any fallback pushes true; a user who limits tracking makes this
		// true and pushes false.
		boolean result = false;

		CoronaActivity ca = CoronaEnvironment.getCoronaActivity();

		if (ca != null &&
			GooglePlayServicesUtil.isGooglePlayServicesAvailable(ca) == ConnectionResult.SUCCESS) {
			try {
				AdvertisingIdClient.Info advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(ca);
				result = advertisingInfo.isLimitAdTrackingEnabled();
			} catch(Exception e) {
				// Fall back to tracking not limited
			}
		}

		// Tracking is enabled when ad tracking is not limited
		luaState.pushBoolean(!result);
		return 1;
	}
}

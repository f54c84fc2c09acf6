/*
 * Checks the plugin loader via the Lua stack: require leaves a two-function library, whose
 * functions give an empty id and true until an activity exists, then the set id and false.
 */
package plugin.advertisingId;

import static org.junit.Assert.assertEquals;

import com.ansca.corona.CoronaActivity;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import java.util.List;
import org.junit.Test;

public class LuaLoaderTest {
	@Test
	public void requireLeavesTheLibrary() {
		LuaState luaState = new LuaState();
		luaState.pushString("plugin.advertisingId");
		assertEquals(1, new LuaLoader().invoke(luaState));
		// List index 1 holds the library, pushed after the module name at index 0.
		assertEquals(2, ((NamedJavaFunction[]) luaState.stack.get(1)).length);
	}

	@Test
	public void functionsReadTheDeviceOnceAnActivityRuns() {
		// Must run before an activity is created, because the created activity stays set
		// statically for later calls.
		assertEquals(List.of("", true), Example.run());
		new CoronaActivity();
		// Setting the id first keeps the client from storing a random one.
		System.setProperty("advertising_id", "some-id");
		System.setProperty("limit_ad_tracking", "true");
		assertEquals(List.of("some-id", false), Example.run());
	}
}

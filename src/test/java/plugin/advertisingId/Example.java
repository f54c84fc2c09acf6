package plugin.advertisingId;

import com.ansca.corona.CoronaActivity;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import java.util.List;

// Does the Corona runtime's part: requires the plugin and calls each function of its library.
public class Example {
	public static List<Object> run() {
		LuaState luaState = new LuaState();
		luaState.pushString("plugin.advertisingId");
		new LuaLoader().invoke(luaState);
		for (NamedJavaFunction function : (NamedJavaFunction[]) luaState.stack.get(1)) {
			function.invoke(luaState);
		}
		return luaState.stack.subList(2, 4);
	}

	public static void main(String[] args) {
		new CoronaActivity();
		System.out.println(run());
	}
}

// Stand-in for JNLua's Java function.
package com.naef.jnlua;

public interface JavaFunction {
	int invoke(LuaState luaState);
}

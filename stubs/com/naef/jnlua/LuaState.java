// Stand-in for JNLua's Lua state: a stack of plain values, index 1 at the bottom; a table is a NamedJavaFunction[].
package com.naef.jnlua;

public class LuaState {
	public final java.util.ArrayList<Object> stack = new java.util.ArrayList<>();

	public String toString(int index) {
		return (String) stack.get(index - 1);
	}

	public void pushString(String s) {
		stack.add(s);
	}

	public void pushBoolean(boolean b) {
		stack.add(b);
	}

	public void register(String moduleName, NamedJavaFunction[] functions) {
		stack.add(functions);
	}
}

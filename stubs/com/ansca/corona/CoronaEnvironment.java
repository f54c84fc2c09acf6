// Stand-in for the Corona runtime's environment.
package com.ansca.corona;

public class CoronaEnvironment {
	static CoronaActivity activity;

	public static CoronaActivity getCoronaActivity() {
		return activity;
	}
}

// Stand-in for the Corona runtime's activity: once created, it is the running one.
package com.ansca.corona;

public class CoronaActivity extends android.content.ContextWrapper {
	public CoronaActivity() {
		super(null);
		CoronaEnvironment.activity = this;
	}
}

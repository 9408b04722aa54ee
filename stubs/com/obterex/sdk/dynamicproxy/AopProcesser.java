/*
 * Stand-in for the com.obterex SDK's aspect. There is no AspectJ compiler here: the activity calls
 * its advice by hand. Each advice records the join point's method and arguments, so that the
 * example and the tests can read what the aspect saw.
 */
package com.obterex.sdk.dynamicproxy;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AopProcesser {

	private static final AopProcesser INSTANCE = new AopProcesser();

	/** Each join point as "method [arguments]", in the order seen. */
	public final List<String> joinPoints = new ArrayList<>();

	public static AopProcesser aspectOf() {
		return INSTANCE;
	}

	public void onCreateBefore(JoinPoint joinPoint) {
		record(joinPoint);
	}

	public void onActivityResultBefore(JoinPoint joinPoint) {
		record(joinPoint);
	}

	private void record(JoinPoint joinPoint) {
		joinPoints.add(joinPoint.getSignature().getName() + " " + Arrays.toString(joinPoint.getArgs()));
	}
}

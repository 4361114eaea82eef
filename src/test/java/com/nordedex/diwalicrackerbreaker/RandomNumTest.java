/*
 * Checks that RandomNum.next(0, 6) stays within 0 to 6 inclusive and, over 2000 draws, returns
 * each of the seven values.
 */
package com.nordedex.diwalicrackerbreaker;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RandomNumTest {
	@Test
	public void nextStaysWithinInclusiveLimitsAndReachesEachValue() {
		RandomNum rn = new RandomNum();
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 2000; i++) {
			int n = rn.next(0, 6);
			assertTrue(n >= 0 && n <= 6);
			seen.add(n);
		}
		assertTrue(seen.size() == 7);
	}
}

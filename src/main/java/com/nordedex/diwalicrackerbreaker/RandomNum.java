/*
 * Draws random integers in an inclusive range by rejecting 15-bit values outside it.
 */
package com.nordedex.diwalicrackerbreaker;

import java.util.Random;

public class RandomNum extends Random {
public int next(int lowerLimit, int upperLimit) {
    int number = super.next(15);
    while(number<lowerLimit || number>upperLimit)
    {
    	number = super.next(15);
    }
    
    return number;
}
}

// Stand-in for the ad SDK's banner size (not served by any registry).
package com.yy.ty.br;

public class tyag {
	public final static tyag FIT_SCREEN = new tyag();
}

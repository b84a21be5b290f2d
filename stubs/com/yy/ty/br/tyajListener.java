// Stand-in for the ad SDK's banner listener (not served by any registry).
package com.yy.ty.br;

public interface tyajListener {
	void tybh(tyaj v);

	void tybk(tyaj v);

	void tybg(tyaj v);
}

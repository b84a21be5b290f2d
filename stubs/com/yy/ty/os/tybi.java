// Stand-in for the points SDK's balance listener (not served by any registry).
package com.yy.ty.os;

public interface tybi {
	void tyej(int pointsBalance);
}

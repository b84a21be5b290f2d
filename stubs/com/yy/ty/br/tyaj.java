// Stand-in for the ad SDK's banner view (not served by any registry): an empty view that loads no
// ad, so its listener is never called.
package com.yy.ty.br;

import android.content.Context;
import android.view.View;

public class tyaj extends View {
	public tyaj(Context context, tyag size) {
		super(context);
	}

	public void tybo(tyajListener listener) {
	}
}

package com.garrobex.glide;

public final class R {
	private R() {
	}

	public static final class mipmap{

		//占位图
		public static int square_default = 2131689522;
		public static int rectangle_default = 2131689521;
		private mipmap(){}

	}
}

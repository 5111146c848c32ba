/*
 * A plain mutable holder for app-rating state: whether the app is already rated, confirmed
 * bookings, last reminder time, points credited and redemptions. It has no logic or validation, so
 * each getter returns exactly what the matching setter last stored, and unset fields default to
 * false or zero.
 */
package com.nortalia.torvotec.model;

public class AppRate {
	
		private boolean alreadyRated;
		private int bookingsConfirmed;
		/**
		 * No unit is enforced here; the setter stores any long as given.
		 */
		private long lastRemind;
		private int pointsCredited;
		private int redeemed;
		
		public int getBookingsConfirmed() {
			return bookingsConfirmed;
		}
		public long getLastRemind() {
			return lastRemind;
		}
		public int getPointsCredited() {
			return pointsCredited;
		}
		public int getRedeemed() {
			return redeemed;
		}
		public boolean isAlreadyRated() {
			return alreadyRated;
		}
		public void setAlreadyRated(boolean alreadyRated) {
			this.alreadyRated = alreadyRated;
		}
		public void setBookingsConfirmed(int bookingsConfirmed) {
			this.bookingsConfirmed = bookingsConfirmed;
		}
		public void setLastRemind(long lastRemind) {
			this.lastRemind = lastRemind;
		}
		public void setPointsCredited(int pointsCredited) {
			this.pointsCredited = pointsCredited;
		}
		public void setRedeemed(int redeemed) {
			this.redeemed = redeemed;
		}

}

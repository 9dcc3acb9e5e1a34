/*
 * Describes one touch point of a gesture stroke: its stroke ids, its position and whether it
 * starts or ends its path, with Parcel support. The fields are public and mutable, and the
 * no-argument constructor leaves them zero or false for the caller to fill. writeToParcel and the
 * Parcel constructor must keep the same order: two ints, a packed flag int, then x and y.
 */
package com.rentetix.translator.service.accessibility.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AutoGestureDescription$TouchPoint implements Parcelable {
   public int strokeId;
   public int continuedStrokeId;
   public float pointX;
   public float pointY;
   public boolean isStartOfPath;
   public boolean isEndOfPath;
   @NonNull
   public static final Parcelable.Creator<AutoGestureDescription$TouchPoint> CREATOR = new Parcelable.Creator<AutoGestureDescription$TouchPoint>() {
      public AutoGestureDescription$TouchPoint createFromParcel(Parcel parcel) {
         return new AutoGestureDescription$TouchPoint(parcel);
      }

      public AutoGestureDescription$TouchPoint[] newArray(int size) {
         return new AutoGestureDescription$TouchPoint[size];
      }
   };

   public AutoGestureDescription$TouchPoint() {
   }

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.strokeId);
      parcel.writeInt(this.continuedStrokeId);
      // Packs both path flags into one int, with bit value 1 for start and 2 for end. For example,
      // a point that both starts and ends its path writes 3.
      parcel.writeInt((this.isStartOfPath ? 1 : 0) | (this.isEndOfPath ? 2 : 0));
      parcel.writeFloat(this.pointX);
      parcel.writeFloat(this.pointY);
   }

   public AutoGestureDescription$TouchPoint(Parcel parcel) {
      this.strokeId = parcel.readInt();
      this.continuedStrokeId = parcel.readInt();
      // Read before the coordinates, matching the write order. A value of 2 gives isStartOfPath
      // false and isEndOfPath true.
      int pathFlags = parcel.readInt();
      this.isStartOfPath = (pathFlags & 1) != 0;
      this.isEndOfPath = (pathFlags & 2) != 0;
      this.pointX = parcel.readFloat();
      this.pointY = parcel.readFloat();
   }

   public final String toString() {
      return "TouchPoint{mStrokeId=" + this.strokeId + ", mContinuedStrokeId=" + this.continuedStrokeId + ", mIsStartOfPath=" + this.isStartOfPath + ", mIsEndOfPath=" + this.isEndOfPath + ", mX=" + this.pointX + ", mY=" + this.pointY + '}';
   }
}

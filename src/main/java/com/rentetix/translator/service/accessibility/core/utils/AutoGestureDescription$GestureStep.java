/*
 * Carries one gesture step, a start time plus an array of touch points, across a Parcel. Its only
 * constructor reads from a Parcel, so instances come from unparcelling. writeToParcel writes the
 * time and then the point array, and the constructor reads them back in that same order, so the
 * two must change together. pointCount is not written; it is recomputed from the array length on
 * read.
 */
package com.rentetix.translator.service.accessibility.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AutoGestureDescription$GestureStep implements Parcelable {
   public final long startTime;
   public final int pointCount;
   public final AutoGestureDescription$TouchPoint[] touchPoints;
   @NonNull
   public static final Parcelable.Creator<AutoGestureDescription$GestureStep> CREATOR = new Parcelable.Creator<AutoGestureDescription$GestureStep>() {
      public AutoGestureDescription$GestureStep createFromParcel(Parcel parcel) {
         return new AutoGestureDescription$GestureStep(parcel);
      }

      public AutoGestureDescription$GestureStep[] newArray(int size) {
         return new AutoGestureDescription$GestureStep[size];
      }
   };

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.startTime);
      parcel.writeParcelableArray(this.touchPoints, flags);
   }

   public AutoGestureDescription$GestureStep(Parcel parcel) {
      this.startTime = parcel.readLong();
      // Uses the TouchPoint class loader so the elements can be recreated. A null array gives zero
      // points.
      Parcelable[] points = parcel.readParcelableArray(AutoGestureDescription$TouchPoint.class.getClassLoader());
      int length = points == null ? 0 : points.length;
      this.pointCount = length;
      this.touchPoints = new AutoGestureDescription$TouchPoint[length];

      // Copies into a typed array because readParcelableArray returns Parcelable[]. Each element
      // must be a TouchPoint, or the cast throws.
      for(int i = 0; i < this.pointCount; ++i) {
         this.touchPoints[i] = (AutoGestureDescription$TouchPoint)points[i];
      }

   }
}

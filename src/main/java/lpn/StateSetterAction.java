/*
 * No-argument callback that writes one value into a single e0_2 state holder, chosen by the index
 * given at construction. Indexes 0 to 20 set Boolean.FALSE, Boolean.TRUE or null, or flip the
 * current Boolean. Indexes 21, 22 and 23 set the photo, video and audio defaults objects. Index 24
 * and every higher or unlisted index set MediaDefaults.INSTANCE. Every case returns f7.B_2.a.
 */
package lpn;

import C0.e0_2;

import media.AudioDefaults;
import media.EmptyListHolder;
import media.MediaDefaults;
import media.PhotoDefaults;
import media.VideoDefaults;

import java.util.List;

public final class StateSetterAction implements t7.a_2 {
   public final int index;
   /**
    * The holder that every case writes; indexes 18 and 19 also read it.
    */
   public final e0_2 state;

   public StateSetterAction(e0_2 state, int index) {
       this.index = index;
       this.state = state;
   }

   @Override
   public final Object invoke() {
       MediaDefaults mediaDefaults = MediaDefaults.INSTANCE;
       f7.B_2 unit = f7.B_2.a;
       e0_2 state = this.state;
       switch (this.index) {
           // FALSE is stored for 0, 3, 6, 10, 14 and 17; TRUE for 2, 9, 13 and 16; null for 1, 4,
           // 5, 7, 8, 11, 12, 15 and 20.
           case 0:
               state.setValue(Boolean.FALSE);
               return unit;
           case 1:
               state.setValue(null);
               return unit;
           case 2:
               state.setValue(Boolean.TRUE);
               return unit;
           case 3:
               state.setValue(Boolean.FALSE);
               return unit;
           case 4:
               state.setValue(null);
               return unit;
           case 5:
               state.setValue(null);
               return unit;
           case 6:
               state.setValue(Boolean.FALSE);
               return unit;
           case 7:
               state.setValue(null);
               return unit;
           case 8:
               state.setValue(null);
               return unit;
           case 9:
               state.setValue(Boolean.TRUE);
               return unit;
           case 10:
               state.setValue(Boolean.FALSE);
               return unit;
           case 11:
               state.setValue(null);
               return unit;
           case 12:
               state.setValue(null);
               return unit;
           case 13:
               state.setValue(Boolean.TRUE);
               return unit;
           case 14:
               state.setValue(Boolean.FALSE);
               return unit;
           case 15:
               state.setValue(null);
               return unit;
           case 16:
               state.setValue(Boolean.TRUE);
               return unit;
           case 17:
               state.setValue(Boolean.FALSE);
               return unit;
           case 18:
               // Flips the stored Boolean, so true becomes false and false becomes true. The
               // holder must contain a non-null Boolean here: unboxing null throws
               // NullPointerException, and a value of another type fails the cast.
               state.setValue(!(Boolean) state.getValue());
               return unit;
           case 19:
               // Same flip as index 18.
               state.setValue(!(Boolean) state.getValue());
               return unit;
           case 20:
               state.setValue(null);
               return unit;
           case 21:
               {
                   PhotoDefaults photoDefaults = PhotoDefaults.INSTANCE;
                   List emptyList = EmptyListHolder.EMPTY;
                   // Indexes 21 to 23 store the INSTANCE singletons of PhotoDefaults,
                   // VideoDefaults and AudioDefaults, in that order.
                   state.setValue(photoDefaults);
                   return unit;
               }
           case 22:
               {
                   VideoDefaults videoDefaults = VideoDefaults.INSTANCE;
                   List emptyList = EmptyListHolder.EMPTY;
                   state.setValue(videoDefaults);
                   return unit;
               }
           case 23:
               {
                   AudioDefaults audioDefaults = AudioDefaults.INSTANCE;
                   List emptyList = EmptyListHolder.EMPTY;
                   state.setValue(audioDefaults);
                   return unit;
               }
           case 24:
               {
                   List emptyList = EmptyListHolder.EMPTY;
                   // From 24 on, every case stores the MediaDefaults.INSTANCE read at the top of
                   // invoke.
                   state.setValue(mediaDefaults);
                   return unit;
               }
           case 25:
               {
                   List emptyList = EmptyListHolder.EMPTY;
                   state.setValue(mediaDefaults);
                   return unit;
               }
           case 26:
               {
                   List emptyList = EmptyListHolder.EMPTY;
                   state.setValue(mediaDefaults);
                   return unit;
               }
           case 27:
               {
                   List emptyList = EmptyListHolder.EMPTY;
                   state.setValue(mediaDefaults);
                   return unit;
               }
           case 28:
               {
                   List emptyList = EmptyListHolder.EMPTY;
                   state.setValue(mediaDefaults);
                   return unit;
               }
           default:
               {
                   // Reached by 29 and above and by negative indexes, with the same result as 24
                   // to 28.
                   List emptyList = EmptyListHolder.EMPTY;
                   state.setValue(mediaDefaults);
                   return unit;
               }
       }
   }
}

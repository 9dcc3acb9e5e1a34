/*
 * Plain mutable playback flags with an animation reference. They start as playing, looping and
 * enabled, not paused.
 */
package player;

import androidx.room.O00O_2;

public final class PlayerState {

    public O00O_2 animation;
    public boolean paused;
    public boolean playing = true;
    public boolean looping = true;
    public boolean enabled = true;
}

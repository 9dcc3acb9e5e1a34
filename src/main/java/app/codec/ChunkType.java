/*
 * Chunk kinds, each carrying a fixed integer code from 0 to 3, returned through Codeable's
 * getCode.
 */
package app.codec;

public enum ChunkType implements Codeable {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3),
  ;

  public final int code;

  ChunkType(int value) {
    code = value;
  }

  @Override
  public int getCode() {
    return code;
  }
}

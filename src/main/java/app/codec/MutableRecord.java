/*
 * Collects the eleven record fields as freely assignable values, which ImmutableRecord's
 * constructor then copies into final fields.
 */
package app.codec;

public final class MutableRecord {
  public String firstString;
  public String secondString;
  public String thirdString;
  public String fourthString;
  public String fifthString;
  public Boolean firstFlag;
  public Boolean secondFlag;
  public Boolean thirdFlag;
  public Integer firstNumber;
  public Integer secondNumber;
  public ReadOnlyList items;
}

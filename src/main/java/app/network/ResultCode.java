/*
 * Holds two shared response codes as public mutable static ints.
 */
package app.network;

public class ResultCode {
    public static int SUCCESS_CODE = 200;

    public static int SPECIAL_CODE = 1015;
}

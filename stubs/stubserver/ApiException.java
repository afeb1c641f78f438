/*
 * Part of the stand-in server (see StubServer): a failed call, answered as the S2C of the call
 * with error.errorCode = code. The codes are listed in Codes.
 */
package stubserver;

class ApiException extends Exception {
    final int code;

    ApiException(int code, String desc) {
        super(desc);
        this.code = code;
    }
}

/*
 * Part of the stand-in server (see StubServer): the error codes it answers in error.errorCode.
 * The app checks 101000 (CommonUtils.isKicked: the session is over), 10500/10506 (balance),
 * 14104 (greeting limit: VIP sale); others are shown through CommonUtils.getErrorString
 * (string ERR_<code> when the app has one, else its generic error text).
 */
package stubserver;

final class Codes {
    static final int OK = 0;
    /** unknown or logged-out token: the app's TOKEN_OUT_OF_DATE, handled as kicked */
    static final int TOKEN_OUT_OF_DATE = 101000;
    static final int BAD_REQUEST = 10001;
    static final int NOT_FOUND = 10002;
    static final int NOT_ALLOWED = 10003;
    /** mobile number already registered */
    static final int MOBILE_TAKEN = 10101;
    /** wrong mobile or password */
    static final int WRONG_PASSWORD = 10102;
    /** wrong or expired SMS code / session */
    static final int WRONG_CODE = 10103;
    /** not a mobile number */
    static final int BAD_MOBILE = 10104;
    /** no account for this mobile (password reset) */
    static final int NO_SUCH_MOBILE = 10105;
    static final int INSUFFICIENT_BALANCE = 10500;
    static final int INSUFFICIENT_BALANCE_GIFT = 10506;
    /** the order was already handled (accepted/ended/cancelled) */
    static final int ORDER_STATE = 10503;
    /** a finished order was already rated */
    static final int ALREADY_COMMENTED = 10900;
    /** the fast order was taken by another provider */
    static final int FAST_ORDER_TAKEN = 10803;
    /** daily greeting limit for non-members */
    static final int SAYHELLO_LIMIT = 14104;
    static final int BLACKLISTED = 10600;

    private Codes() {
    }
}

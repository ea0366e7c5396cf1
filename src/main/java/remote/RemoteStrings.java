package remote;

/**
 * Values that CoverScreenOSApplication.fetchRemoteConfig copies out of the remote config's
 * "system" JSON. Each keeps its last value until a newer config sets it.
 */
public final class RemoteStrings {
    public static String zaxxon = "";
    public static String flipper = "";
    public static String matrixon = "";
    public static String initor = "";
    public static String supinator = "";
    public static String blaster = "";

    private RemoteStrings() {
    }
}

package sa.tr;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

// Stand-in for AndroidX core's FileProvider.belongsToRoot (R8 name M0.a_2.a): the path is the root itself or lies under it.
package M0;

public final class a_2 {
    public static boolean a(String path, String root) {
        root = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
        return path.equals(root) || path.startsWith(root + "/");
    }
}

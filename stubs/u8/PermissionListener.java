// Stands in for React Native's PermissionListener (outside code, shrunk).
package u8;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}

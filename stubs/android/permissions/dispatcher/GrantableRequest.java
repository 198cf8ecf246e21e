// Stand-in for PermissionsDispatcher's runtime interface permissions.dispatcher.GrantableRequest:
// a PermissionRequest that also runs the guarded call, with its arguments, once the permission is
// granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {

    void grant();
}

// Stand-in for an image request type.
package app.request;

public interface Request {
}

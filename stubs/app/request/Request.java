// Stand-in for a renamed image request type.
package app.request;

public interface Request {
}

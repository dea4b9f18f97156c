// Stands in for an image pipeline request (shrunk).
package pipeline;

public class Request {
}

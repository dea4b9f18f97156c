// Stands in for an image pipeline step that may wrap the request it is given (shrunk).
package pipeline;

public interface Task {
    Request wrapRequest(Request request);
}

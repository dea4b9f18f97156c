/*
 * Scheduled Task with two behaviours chosen by taskId: id 0 disconnects the measurement service if
 * it is still connected and logs the inactivity at debug level, while any other id only logs a
 * warning that tasks have waited long in the queue.
 */
package app.measurement;

public final class ServiceWatchdogTask extends Task {
    public final int taskId;
    public final MeasurementService service;

    public ServiceWatchdogTask(MeasurementService service, TaskHost host, int taskId) {
        super(host);
        this.taskId = taskId;
        this.service = service;
    }

    @Override // app.measurement.Task
    public final void runTask() {
        MeasurementService service = this.service;
        switch (this.taskId) {
            case 0:
                service.verifyThread();
                // When already disconnected, nothing is logged or done.
                if (service.isConnected()) {
                    service.logger().debug.log("Inactivity, disconnecting from the service");
                    service.disconnect();
                    return;
                }
                return;
            default:
                service.logger().warning.log("Tasks have been queued for a long time");
                return;
        }
    }
}

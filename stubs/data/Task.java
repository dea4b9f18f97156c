// Stands in for a library's Room DAO under an invented name: the database and the shared delete statement d_2 runs.
package data;

public class Task {
    public Object database;
    public Object sharedStatement;

    public Task(Object database, Object sharedStatement) {
        this.database = database;
        this.sharedStatement = sharedStatement;
    }
}

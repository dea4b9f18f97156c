// Stands in for Play services measurement's local database (an SQLite file with the default event parameters table).
package measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

public class EventDatabase {
    /** Turns an event record into its stored message. */
    public static final class Serializer {
        public Message toMessage(EventRecord record) {
            return new Message(record);
        }
    }

    /** A stored event message. */
    public static final class Message {
        private final EventRecord record;

        Message(EventRecord record) {
            this.record = record;
        }

        public byte[] toByteArray() {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeString(record.name);
                parcel.writeLong(record.timestamp);
                parcel.writeBundle(record.params);
                return parcel.marshall();
            } finally {
                parcel.recycle();
            }
        }
    }

    /** Formats ids for the log. */
    public static final class Formatter {
        public String formatAppId(String appId) {
            return appId;
        }
    }

    public final Object runtime;
    private final Context context;
    private final MeasurementLogger logger;
    private SQLiteDatabase database;

    public EventDatabase(Context context, MeasurementRuntime runtime) {
        this.context = context;
        this.runtime = runtime;
        this.logger = runtime.logger;
    }

    public void checkOnWorkerThread() {
        ((MeasurementRuntime) runtime).scheduler.checkOnWorkerThread();
    }

    public void checkReady() {
    }

    public Serializer serializer() {
        return new Serializer();
    }

    public Formatter formatter() {
        return new Formatter();
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (database == null) {
            database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("google_app_measurement_local.db"), null);
            database.execSQL("CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT NOT NULL, parameters BLOB NOT NULL, PRIMARY KEY (app_id))");
        }
        return database;
    }
}

/*
 * Stand-in for the database server that the async DB client (com.renmeno.tibero.jac) talks to, which
 * can't be had. It speaks the client's side of the protocol as the client's messages and replies
 * define it (connect, logon, prepare-execute, fetch, commit, rollback) and hands the SQL to an H2
 * in-memory database named by the logon's database name. One thread serves each connection.
 */
package dbserver;

import com.renmeno.tibero.jac.data.DataType;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.TbNumber;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class AsyncDatabaseServer implements Closeable {
    private final ServerSocket serverSocket;

    /** Listens on the address and port (0: any free port). */
    public AsyncDatabaseServer(InetAddress address, int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, address);
        Thread acceptor = new Thread(this::accept, "async-db-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread session = new Thread(new Session(socket), "async-db-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static class Session implements Runnable {
        private final Socket socket;
        private final DataTypeConverter conv = new DataTypeConverter();
        private final Map<Integer, Cursor> cursors = new HashMap<Integer, Cursor>();
        private Connection db;
        private int nextCursorId = 1;

        Session(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                OutputStream out = s.getOutputStream();
                // The client waits for the server's description first. Character sets 1 and 2 are the
                // client's defaults (UTF-8, UTF-16); big-endian; protocol 2.0.
                Body connect = new Body().putInt(1).putInt(2).putInt(1).putInt(1).putInt(1).putInt(0)
                        .putString("H2 stand-in").putString("1.0").putInt(2).putInt(0);
                send(out, 0, connect, null);
                while (true) {
                    int type = in.readInt();
                    int size = in.readInt();
                    in.readLong();
                    byte[] body = new byte[size];
                    in.readFully(body);
                    ByteBuffer msg = ByteBuffer.wrap(body);
                    try {
                        handle(out, type, msg);
                    } catch (SQLException e) {
                        Body error = new Body().putInt(0).putInt(1).putInt(e.getErrorCode())
                                .putString(String.valueOf(e.getMessage()));
                        send(out, 76, error, null);
                    }
                }
            } catch (IOException e) {
                // The client closed the connection.
            } finally {
                if (db != null) {
                    try {
                        db.close();
                    } catch (SQLException e) {
                        // Nothing left to release.
                    }
                }
            }
        }

        private void handle(OutputStream out, int type, ByteBuffer msg) throws IOException, SQLException {
            switch (type) {
                case 137: { // logon: flags, client type, client version, user, password, database
                    msg.getInt();
                    msg.getInt();
                    msg.getInt();
                    String user = getString(msg);
                    String password = getString(msg);
                    String database = getString(msg);
                    db = DriverManager.getConnection("jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1", user, password);
                    db.setAutoCommit(false);
                    send(out, 2, new Body().putInt(System.identityHashCode(this)).putInt(1), null);
                    break;
                }
                case 7: // prepare and execute
                    execute(out, msg);
                    break;
                case 18: { // fetch: cursor id, row count
                    int cursorId = msg.getInt();
                    fetch(out, cursorId, msg.getInt());
                    break;
                }
                case 23:
                    db.commit();
                    send(out, 75, new Body().putString(""), null);
                    break;
                case 24:
                    db.rollback();
                    send(out, 75, new Body().putString(""), null);
                    break;
                default:
                    throw new SQLException("unsupported message type " + type);
            }
        }

        private void execute(OutputStream out, ByteBuffer msg) throws IOException, SQLException {
            String sql = getString(msg);
            boolean autoCommit = msg.getInt() == 1;
            msg.getInt();
            int paramCount = msg.getInt();
            PreparedStatement statement = db.prepareStatement(numberedToIndexed(sql));
            for (int i = 1; i <= paramCount; i++) {
                int dataType = (msg.getInt() >> 8) & 0xFF;
                statement.setObject(i, getValue(msg, dataType));
            }
            if (statement.execute()) {
                ResultSet rs = statement.getResultSet();
                ResultSetMetaData meta = rs.getMetaData();
                Cursor cursor = new Cursor(rs);
                int cursorId = nextCursorId++;
                cursors.put(cursorId, cursor);
                Body reply = new Body().putInt(cursorId).putInt(0).putInt(meta.getColumnCount()).putInt(0);
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    reply.putString(meta.getColumnLabel(i)).putInt(cursor.dataTypes[i - 1]).putInt(meta.getPrecision(i))
                            .putInt(meta.getScale(i)).putInt(meta.isNullable(i) == ResultSetMetaData.columnNoNulls ? 0 : 1)
                            .putInt(meta.getColumnDisplaySize(i));
                }
                send(out, 8, reply, null);
            } else {
                long count = statement.getUpdateCount();
                statement.close();
                if (autoCommit) {
                    db.commit();
                }
                send(out, 13, new Body().putLong(0).putInt((int) (count >>> 32)).putInt((int) count), null);
            }
        }

        /** Rows in the row column form after one leading byte; the reply says whether more follow. */
        private void fetch(OutputStream out, int cursorId, int fetchSize) throws IOException, SQLException {
            Cursor cursor = cursors.get(cursorId);
            if (cursor == null) {
                throw new SQLException("no cursor " + cursorId);
            }
            ByteArrayOutputStream chunk = new ByteArrayOutputStream();
            chunk.write(0);
            int rows = 0;
            byte[] buffer = new byte[32];
            while (rows < fetchSize && cursor.hasRow) {
                for (int i = 0; i < cursor.dataTypes.length; i++) {
                    Object value = cursor.rs.getObject(i + 1);
                    byte[] data;
                    if (value == null) {
                        data = new byte[0];
                    } else if (cursor.dataTypes[i] == DataType.NUMBER) {
                        int len = TbNumber.fromBigDecimal(buffer, 0, cursor.rs.getBigDecimal(i + 1));
                        data = java.util.Arrays.copyOf(buffer, len);
                    } else if (cursor.dataTypes[i] == DataType.TIMESTAMP) {
                        Timestamp timestamp = cursor.rs.getTimestamp(i + 1);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(timestamp);
                        data = java.util.Arrays.copyOf(buffer, conv.fromTimestamp(buffer, 0, cal, timestamp.getNanos()));
                    } else if (cursor.dataTypes[i] == DataType.RAW) {
                        data = cursor.rs.getBytes(i + 1);
                    } else {
                        data = cursor.rs.getString(i + 1).getBytes(StandardCharsets.UTF_8);
                    }
                    putRowColumn(chunk, data);
                }
                rows++;
                cursor.hasRow = cursor.rs.next();
            }
            boolean completed = !cursor.hasRow;
            if (completed) {
                cursor.rs.getStatement().close();
                cursors.remove(cursorId);
            }
            byte[] rowChunk = chunk.toByteArray();
            send(out, 19, new Body().putInt(rows).putInt(completed ? 1 : 0).putInt(rowChunk.length), rowChunk);
        }

        private Object getValue(ByteBuffer msg, int dataType) {
            int first = msg.get() & 0xFF;
            int headerLen = first == 0xFE ? 3 : 1;
            int len = first == 0xFE ? msg.getShort() & 0xFFFF : first;
            byte[] data = new byte[len];
            msg.get(data);
            int fieldLen = headerLen + (len == 0 ? 1 : len);
            msg.position(msg.position() + (len == 0 ? 1 : 0) + ((4 - (fieldLen & 3)) & 3));
            if (len == 0) {
                return null;
            }
            try {
                switch (dataType) {
                    case DataType.NUMBER:
                        return TbNumber.toBigDecimal(data, 0, len);
                    case DataType.RAW:
                    case DataType.ROWID:
                        return data;
                    case DataType.DATE:
                    case DataType.TIMESTAMP:
                        return conv.toTimestamp(data, 0, len, dataType, null);
                    case DataType.NVARCHAR:
                        return new String(data, StandardCharsets.UTF_16BE);
                    default:
                        return new String(data, StandardCharsets.UTF_8);
                }
            } catch (SQLException e) {
                throw new IllegalArgumentException(e);
            }
        }

        private static void putRowColumn(ByteArrayOutputStream chunk, byte[] data) {
            int headerLen = data.length > 250 ? 3 : 1;
            if (data.length > 250) {
                chunk.write(0xFE);
                chunk.write(data.length >> 8);
                chunk.write(data.length);
            } else {
                chunk.write(data.length);
            }
            chunk.write(data, 0, data.length);
            int fieldLen = headerLen + Math.max(data.length, 1);
            for (int i = data.length == 0 ? -1 : 0; i < ((4 - (fieldLen & 3)) & 3); i++) {
                chunk.write(0);
            }
        }

        /** The client numbers its placeholders :1, :2...; H2 reads them as ?1, ?2... */
        private static String numberedToIndexed(String sql) {
            StringBuilder out = new StringBuilder(sql.length());
            boolean quoted = false;
            for (int i = 0; i < sql.length(); i++) {
                char c = sql.charAt(i);
                if (c == '\'') {
                    quoted = !quoted;
                }
                boolean placeholder = !quoted && c == ':' && i + 1 < sql.length() && Character.isDigit(sql.charAt(i + 1));
                out.append(placeholder ? '?' : c);
            }
            return out.toString();
        }

        private static String getString(ByteBuffer msg) {
            int len = msg.getInt();
            byte[] data = new byte[len];
            msg.get(data);
            msg.position(msg.position() + ((4 - (len & 3)) & 3));
            return new String(data, StandardCharsets.UTF_8);
        }

        private static void send(OutputStream out, int type, Body body, byte[] trailer) throws IOException {
            byte[] bytes = body.bytes.toByteArray();
            DataOutputStream message = new DataOutputStream(out);
            message.writeInt(type);
            message.writeInt(bytes.length);
            message.writeLong(0);
            message.write(bytes);
            if (trailer != null) {
                message.write(trailer);
            }
            message.flush();
        }
    }

    private static class Cursor {
        final ResultSet rs;
        final int[] dataTypes;
        boolean hasRow;

        Cursor(ResultSet rs) throws SQLException {
            this.rs = rs;
            ResultSetMetaData meta = rs.getMetaData();
            dataTypes = new int[meta.getColumnCount()];
            for (int i = 0; i < dataTypes.length; i++) {
                dataTypes[i] = dataTypeOf(meta.getColumnType(i + 1));
            }
            hasRow = rs.next();
        }

        private static int dataTypeOf(int sqlType) {
            switch (sqlType) {
                case Types.TINYINT:
                case Types.SMALLINT:
                case Types.INTEGER:
                case Types.BIGINT:
                case Types.REAL:
                case Types.FLOAT:
                case Types.DOUBLE:
                case Types.NUMERIC:
                case Types.DECIMAL:
                    return DataType.NUMBER;
                case Types.BINARY:
                case Types.VARBINARY:
                case Types.LONGVARBINARY:
                    return DataType.RAW;
                case Types.DATE:
                case Types.TIME:
                case Types.TIMESTAMP:
                    return DataType.TIMESTAMP;
                default:
                    return DataType.VARCHAR;
            }
        }
    }

    /** A message body: big-endian integers, and strings as length, UTF-8 bytes and padding to four. */
    private static class Body {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final DataOutputStream data = new DataOutputStream(bytes);

        Body putInt(int value) throws IOException {
            data.writeInt(value);
            return this;
        }

        Body putLong(long value) throws IOException {
            data.writeLong(value);
            return this;
        }

        Body putString(String value) throws IOException {
            byte[] encoded = value.getBytes(StandardCharsets.UTF_8);
            data.writeInt(encoded.length);
            data.write(encoded);
            data.write(new byte[(4 - (encoded.length & 3)) & 3]);
            return this;
        }
    }
}

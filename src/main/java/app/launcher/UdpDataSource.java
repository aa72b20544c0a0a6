/*
 * Receives a UDP stream, unicast or multicast, and hands its datagrams out as a byte stream. open
 * resolves the URI host, binds a socket to that address and port, joins the group for multicast
 * addresses and sets a receive timeout. read drains one datagram across as many calls as needed
 * before receiving the next. close leaves the group, closes the socket and reports closing once.
 */
package app.launcher;

import android.net.Uri;

import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;

public final class UdpDataSource extends DataSourceBase {
    public InetAddress address;
    public boolean opened;
    public final DatagramPacket packet;
    /**
     * Shared with packet, so each receive overwrites it; a datagram longer than 2000 bytes is
     * truncated by DatagramSocket.receive.
     */
    public final byte[] packetBuffer;
    /**
     * Bytes of the current datagram not yet returned by read; 0 means the next read must receive a
     * new one.
     */
    public int packetRemaining;
    public MulticastSocket multicastSocket;
    public DatagramSocket socket;
    public final int socketTimeoutMillis;
    public Uri uri;

    public UdpDataSource() {
        super(true);
        byte[] buffer = new byte[2000];
        this.packetBuffer = buffer;
        this.packet = new DatagramPacket(buffer, 0, 2000);
        this.socketTimeoutMillis = 8000;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        // A failed leaveGroup is ignored so the socket is still closed below.
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            // In the multicast case socket is the same object as multicastSocket, so this one
            // close covers both.
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // The opened guard makes onClosed run once, and not at all after a failed open, so
        // repeated close calls are harmless.
        if (this.opened) {
            this.opened = false;
            onClosed();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(RedirectPolicy redirectPolicy) throws UdpDataSource$UdpDataSourceException {
        Uri requestUri = redirectPolicy.uri;
        this.uri = requestUri;
        String host = requestUri.getHost();
        // A URI without a host fails here, before any socket is created.
        Objects.requireNonNull(host);
        int port = requestUri.getPort();
        transferEnded();
        try {
            this.address = InetAddress.getByName(host);
            // The socket is bound to this address and port to receive on it; it does not connect
            // to a sender.
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.address, port);
            InetAddress inetAddress = this.address;
            if (inetAddress.isMulticastAddress()) {
                MulticastSocket newMulticastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket = newMulticastSocket;
                InetAddress groupAddress = this.address;
                newMulticastSocket.joinGroup(groupAddress);
                // socket aliases the multicast socket so read and close use a single field.
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            DatagramSocket datagramSocket = this.socket;
            // With the 8000 ms timeout, a receive with no datagram for that long throws
            // SocketTimeoutException, which read turns into its own exception.
            datagramSocket.setSoTimeout(this.socketTimeoutMillis);
        } catch (SecurityException e) {
            throw new UdpDataSource$UdpDataSourceException(2006, e);
        } catch (IOException e) {
            throw new UdpDataSource$UdpDataSourceException(2001, e);
        }
        // Set only after setup succeeds, so close skips onClosed for a failed open.
        this.opened = true;
        transferStarted(redirectPolicy);
        // -1 reports an unknown length, since the stream has no end.
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws UdpDataSource$UdpDataSourceException {
        // A zero-length request returns at once without blocking in receive.
        if (readLength == 0) {
            return 0;
        }
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.receive(this.packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSource$UdpDataSourceException(2002, e);
            } catch (IOException e) {
                throw new UdpDataSource$UdpDataSourceException(2001, e);
            }
            this.packetRemaining = this.packet.getLength();
            // Transfer is counted per received datagram, not per read call.
            bytesTransferred(this.packet.getLength());
        }
        int length = this.packet.getLength();
        int remaining = this.packetRemaining;
        int min = Math.min(remaining, readLength);
        // length - remaining is where unread data starts: a 1316-byte datagram read with 1000
        // leaves 316, and the next read copies from index 1000, at most 316 bytes even if more are
        // asked for.
        System.arraycopy(this.packetBuffer, length - remaining, buffer, offset, min);
        this.packetRemaining -= min;
        return min;
    }
}

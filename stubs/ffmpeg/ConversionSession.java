// Stand-in for FFmpegKit's session: one run of the ffmpeg binary with its return code, output and cancel.
package ffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConversionSession {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public final List<String> arguments;
    public volatile ConversionResult returnCode;
    public volatile String failStackTrace;
    private final StringBuffer output = new StringBuffer();
    private volatile Process process;
    private volatile boolean cancelled;

    ConversionSession(List<String> arguments) {
        this.arguments = arguments;
    }

    /**
     * Unlike FFmpegKit, which runs ffmpeg in-process through its native library, this stub starts
     * an external ffmpeg process with -nostdin added; statistics carry only the time parsed from
     * output lines, and any exception gives code 1.
     */
    void run(LogListener log, StatisticsCallback statistics) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(arguments);
        int code;
        try {
            synchronized (this) {
                if (cancelled) throw new InterruptedException("cancelled");
                process = new ProcessBuilder(command).redirectErrorStream(true).start();
            }
            // ffmpeg ends its statistics lines with '\r', which readLine also takes as a line end.
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                output.append(line).append('\n');
                if (log != null) log.apply(line);
                Matcher m = TIME.matcher(line);
                if (statistics != null && m.find()) {
                    double ms = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                            + Double.parseDouble(m.group(3))) * 1000;
                    statistics.apply(new Statistics(ms));
                }
            }
            code = process.waitFor();
        } catch (Exception e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            failStackTrace = trace.toString();
            code = 1;
        }
        returnCode = new ConversionResult(cancelled ? ConversionResult.CANCEL : code);
    }

    public synchronized void cancel() {
        cancelled = true;
        if (process != null) process.destroy();
    }

    public String getOutput() {
        return output.toString();
    }

    public String getLogs() {
        return output.toString();
    }
}

// Stand-in for FFmpegKit's runner: hands each command to Debian's ffmpeg binary on a background thread.
package ffmpeg;

import java.util.ArrayList;
import java.util.List;

public final class FFmpegRunner {

    /** Splits a command line on blanks, keeping quoted parts (quotes removed) as one argument. */
    public static ConversionSession executeAsync(String command, CompleteCallback complete, LogListener log, StatisticsCallback statistics) {
        List<String> args = new ArrayList<>();
        StringBuilder current = null;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0 && c == quote) {
                quote = 0;
            } else if (quote == 0 && (c == '"' || c == '\'')) {
                quote = c;
                if (current == null) current = new StringBuilder();
            } else if (quote == 0 && Character.isWhitespace(c)) {
                if (current != null) args.add(current.toString());
                current = null;
            } else {
                if (current == null) current = new StringBuilder();
                current.append(c);
            }
        }
        if (current != null) args.add(current.toString());
        return executeAsync(args, complete, log, statistics);
    }

    public static ConversionSession executeAsync(List<String> args, CompleteCallback complete, LogListener log, StatisticsCallback statistics) {
        ConversionSession session = new ConversionSession(args);
        Thread thread = new Thread(() -> {
            session.run(log, statistics);
            if (complete != null) complete.apply(session);
        }, "ffmpeg-session");
        thread.start();
        return session;
    }

    public static String toCommandString(String[] args) {
        // An argument with a blank (a path) is quoted, so the string form splits back into it.
        StringBuilder command = new StringBuilder();
        for (String arg : args) {
            command.append(command.length() == 0 ? "" : " ").append(arg.contains(" ") ? "\"" + arg + "\"" : arg);
        }
        return command.toString();
    }
}

/*
 * Checks TaskModel against the backend. Loading the daily_task list must return at least one task,
 * and adding score for its first task must answer with that task's id and raise the server's score
 * by the task's award.
 */
package app.core.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvadex.mine.bean.ScoreAddBean;
import com.zalsabex.welfare.bean.TasksListBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TaskModelTest {

    static BackendServer server;

    @BeforeClass
    public static void start() {
        server = Backend.start();
    }

    @Test
    public void listsTasksAndAddsTheirScore() {
        TaskModel model = new TaskModel();
        Backend.Recorder recorder = new Backend.Recorder(model);
        model.loadTasks("daily_task");
        TasksListBean tasks = recorder.next(TasksListBean.class);
        assertFalse(tasks.getTasks().isEmpty());
        TasksListBean.TasksBean task = tasks.getTasks().get(0);
        // The score is read just before addScore, so the expected total is that value plus
        // award_num; for example, 100 before with an award of 20 must give 120.
        int score = server.score();
        model.addScore(task.getId(), 0);
        assertEquals(task.getId(), recorder.next(ScoreAddBean.class).getId());
        assertEquals(score + task.getAward_num(), server.score());
    }
}
